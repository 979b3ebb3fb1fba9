/*
 * Shows a title-less dialog that asks for a name. When the yes button is pressed with non-empty
 * text, it hands the text to InterfaceHandler under the key "userName" and closes itself.
 */
package com.telnetor.cricket.dialoge;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.telnetor.cricket.R;
import com.telnetor.cricket.handler.InterfaceHandler;

public class UserNamePopup extends Dialog implements View.OnClickListener {

    public FragmentActivity activity;
    public Dialog d;
    public Button yes;
    EditText editName;

    public UserNamePopup(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        yes = findViewById(R.id.btn_yes);
        editName = findViewById(R.id.editName);
        yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // Only zero-length text is rejected, so a name made only of spaces is accepted; on
                // rejection the dialog stays open and the field shows an inline error.
                if(editName.getText().toString().isEmpty()){
                    editName.setError("Name required");
                }else {
                    InterfaceHandler.brnClick("userName", editName.getText().toString());
                    dismiss();
                }
                break;

            default:
                break;
        }
    }
}
