package com.telnetor.cricket.utilities;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnetor.cricket.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Flag and short name of each team. Names are matched without case, spaces or dots, so "U.A.E",
 * "UAE" and "United Arab Emirates" are one team; null and unknown names get a plain grey flag and
 * keep their own name.
 */
public class CountryFlag {

    private static final Map<String, Integer> FLAGS = new HashMap<>();
    private static final Map<String, String> SHORT_NAMES = new HashMap<>();

    static {
        add(R.drawable.australia, "AUS", "australia");
        add(R.drawable.bangladesh, "BAN", "bangladesh");
        add(R.drawable.england, "ENG", "england");
        add(R.drawable.india, "IND", "india");
        add(R.drawable.newzealand, "NZ", "newzealand");
        add(R.drawable.pakistan, "PAK", "pakistan");
        add(R.drawable.southafrica, "SA", "southafrica");
        add(R.drawable.srilanka, "SL", "srilanka");
        add(R.drawable.uae, "UAE", "uae", "unitedarabemirates");
        add(R.drawable.zimbabwe, "ZIM", "zimbabwe");
    }

    private static void add(int flag, String shortName, String... names) {
        for (String name : names) {
            FLAGS.put(name, flag);
            SHORT_NAMES.put(name, shortName);
        }
    }

    private static String key(String teamName) {
        return teamName == null ? "" : teamName.toLowerCase(Locale.US).replaceAll("[^a-z]", "");
    }

    public static void setCountryFlag(Context context, String teamName, ImageView imageView) {
        Integer flag = FLAGS.get(key(teamName));
        imageView.setImageResource(flag == null ? R.drawable.flag_default : flag);
    }

    public static void setShortTeamname(Context context, String teamName, TextView textView) {
        String shortName = SHORT_NAMES.get(key(teamName));
        textView.setText(shortName != null ? shortName : teamName == null ? "" : teamName);
    }
}
