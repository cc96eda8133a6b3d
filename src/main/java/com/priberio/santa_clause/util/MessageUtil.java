/*
 * Persists a chat-message list as JSON in a private preferences file, and loads keyword and
 * response lists from bundled JSON files. All parsing goes through Gson with a TypeToken for the
 * list type. If parsing throws, the exception is printed and the method returns the empty list it
 * started with. storeMessage and clearMsg overwrite the single stored entry, so the whole history
 * is rewritten on every save.
 */
package com.priberio.santa_clause.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priberio.santa_clause.entity.KeyWord;
import com.priberio.santa_clause.entity.Message;
import com.priberio.santa_clause.manager.Manager;

import java.util.ArrayList;
import java.util.List;

public class MessageUtil {

    private static final String MESSAGE = "message";

    public static List<Message> getMessageList(Context context) {
        List<Message> list = new ArrayList<>();
        SharedPreferences sharedPref = context.getSharedPreferences(MESSAGE, Context.MODE_PRIVATE);
        // The key name is the same constant SantaUtil uses; the two stores stay apart only because
        // the preferences file name differs.
        String json = sharedPref.getString(SantaUtil.KEY, "");
        Gson gson = new Gson();

        try {
            list = gson.fromJson(json, new TypeToken<List<Message>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Gson gives null for the empty string stored on a fresh install or after clearMsg.
        return list == null ? new ArrayList<>() : list;
    }


    public static List<KeyWord> getKeyList(Context context) {
        String json = Manager.getJsonFromFile(context, "files/keyword.json");
        Gson gson = new Gson();
        List<KeyWord> list = new ArrayList<>();

        try {
            list = gson.fromJson(json, new TypeToken<List<KeyWord>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    public static List<Message> getResponseList(Context context) {
        String json = Manager.getJsonFromFile(context, "files/response.json");
        Gson gson = new Gson();
        List<Message> list = new ArrayList<>();

        try {
            list = gson.fromJson(json, new TypeToken<List<Message>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }


    public static void storeMessage(Context context, List<Message> list) {
        // A null list is ignored and the stored history is left unchanged, while an empty list is
        // written as an empty JSON array.
        if (list == null) return;
        SharedPreferences sharedPref = context.getSharedPreferences(MESSAGE, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(list);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(SantaUtil.KEY, json);
        editor.apply();
    }


    public static void clearMsg(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(MESSAGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Writes an empty string rather than removing the key, so later reads find the key present
        // but with no content.
        editor.putString(SantaUtil.KEY, "");
        editor.apply();
    }
}
