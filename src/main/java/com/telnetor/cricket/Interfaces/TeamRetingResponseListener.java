/*
 * Callback that receives one TeamReatingData object through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.models.TeamReatingData;

public interface TeamRetingResponseListener {
    void onTeamRetingResponseListener(TeamReatingData teamReatingData);
}
