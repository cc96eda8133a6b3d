/*
 * Keeps three pieces of per-device state in separate private preferences files, all under the same
 * key: the currently chosen Santa, a list of recorded video calls and a list of recorded voice
 * calls. Each value is stored as a Gson JSON string. Single-call stores read the list, insert the
 * new call at index 0 so the list runs newest first, and write it back, while list stores
 * overwrite it whole. Delete and rename find a call by id, searching the video list before the
 * voice list, then write the changed list back.
 */
package com.priberio.santa_clause.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.manager.SantaManager;

import java.util.ArrayList;
import java.util.List;

public class SantaUtil {
    private static final String FILE_SANTA = "santa_clause";
    private static final String FILE_SANTA_VIDEO = "video";
    private static final String FILE_SANTA_VOICE = "voice";
    /**
     * Public because MessageUtil uses the same key name in its own preferences file.
     */
    public static final String KEY = "key_santa";


    public static void storeSanta(Context context, Santa santa) {
        Gson gson = new Gson();
        SharedPreferences sharedPref = context.getSharedPreferences(FILE_SANTA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(KEY, gson.toJson(santa));
        editor.apply();
    }


    public static Santa loadSanta(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(FILE_SANTA, Context.MODE_PRIVATE);
        // The default argument is evaluated on every call, even when a Santa is already stored.
        // Each load therefore rebuilds the SantaManager catalogue and reruns its install checks.
        String json = sharedPref.getString(KEY, getDefaultSanta(context));
        return new Gson().fromJson(json, new TypeToken<Santa>() {
        }.getType());
    }


    private static String getDefaultSanta(Context context) {
        // Falls back to the first built-in entry, which SantaManager always adds whether or not it
        // has a Context.
        Santa santa = SantaManager.with(context).getSantaList().get(0);
        return new Gson().toJson(santa);
    }


/// video

    public static void storeVideoCall(Context context, Santa santa) {
        Gson gson = new Gson();
        SharedPreferences sharedPref = context.getSharedPreferences(FILE_SANTA_VIDEO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        // This is a read-modify-write, and inserting at position 0 keeps the newest call first.
        // For example, a stored list [B, A] becomes [C, B, A].
        List<Santa> listSanta = getListVideoCall(context);
        listSanta.add(0, santa);
        editor.putString(KEY, gson.toJson(listSanta));
        editor.apply();
    }


    /**
     * Replaces the whole video list; deleteSanta and renameSanta call it after changing an entry.
     */
    public static void storeVideoCall(Context context, List<Santa> list) {
        Gson gson = new Gson();
        SharedPreferences sharedPref = context.getSharedPreferences(FILE_SANTA_VIDEO, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(KEY, gson.toJson(list));
        editor.apply();
    }

/// voice

    public static void storeVoiceCall(Context context, List<Santa> list) {
        Gson gson = new Gson();
        SharedPreferences sharedPref = context.getSharedPreferences(FILE_SANTA_VOICE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(KEY, gson.toJson(list));
        editor.apply();
    }

    public static void storeVoiceCall(Context context, Santa santa) {
        Gson gson = new Gson();
        SharedPreferences sharedPref = context.getSharedPreferences(FILE_SANTA_VOICE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        List<Santa> listSanta = getListVoiceCall(context);
        listSanta.add(0, santa);
        editor.putString(KEY, gson.toJson(listSanta));
        editor.apply();
    }


//loading call list
    public static List<Santa> getListVideoCall(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(FILE_SANTA_VIDEO, Context.MODE_PRIVATE);
        String json = sharedPref.getString(KEY, "");
        Gson gson = new Gson();

        try {
            List<Santa> list = gson.fromJson(json, new TypeToken<List<Santa>>() {
            }.getType());
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for a null parse result or a caught exception. Returning a fresh mutable list
        // lets storeVideoCall insert at index 0 without a null check.
        return new ArrayList<>();
    }

    public static List<Santa> getListVoiceCall(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(FILE_SANTA_VOICE, Context.MODE_PRIVATE);

        String json = sharedPref.getString(KEY, "");
        Gson gson = new Gson();


        try {
            List<Santa> list = gson.fromJson(json, new TypeToken<List<Santa>>() {
            }.getType());
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


/////delete
    public static void deleteSanta(Context context, Santa santa) {
        // Only the first entry with a matching id is removed, and the voice list is searched only
        // when the video list has no match.
        List<Santa> listVideo = getListVideoCall(context);
        int pos = findPos(santa, listVideo);
        if (pos != -1) {
            listVideo.remove(pos);
            storeVideoCall(context, listVideo);
        } else {
            List<Santa> listVoice = getListVoiceCall(context);
            int pos2 = findPos(santa, listVoice);
            if (pos2 != -1) {
                listVoice.remove(pos2);
                storeVoiceCall(context, listVoice);
            }
        }
        // The toast is shown even when neither list held the id.
        Toast.makeText(context, "deleted", Toast.LENGTH_SHORT).show();
    }

    private static int findPos(Santa santa, List<Santa> listSanta) {
        for (int i = 0; i < listSanta.size(); i++) {
            // getId() is called on the argument first, so the argument must have a non-null id;
            // list entries with a null id simply never match.
            if (santa.getId().equals(listSanta.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }


////name
    public static void renameSanta(Context context, Santa santa, String name) {
        // Uses the same search order as deleteSanta. The name is changed on the freshly
        // deserialized list entry, not on the caller's object, and the whole list is then
        // rewritten.
        List<Santa> listVideo = getListVideoCall(context);
        int pos = findPos(santa, listVideo);
        if (pos != -1) {
            listVideo.get(pos).setName(name);
            storeVideoCall(context, listVideo);
        } else {
            List<Santa> listVoice = getListVoiceCall(context);
            int pos2 = findPos(santa, listVoice);
            if (pos2 != -1) {
                listVoice.get(pos2).setName(name);
                storeVoiceCall(context, listVoice);
            }
        }
    }
}
