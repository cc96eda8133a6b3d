/*
 * Runs a keyword-driven chat. Each user message is appended, the UI is refreshed and told the
 * other side is typing, and three seconds later a reply is added. The reply is taken from canned
 * responses whose key matches a keyword found in the message. The message history, keywords and
 * responses all come from MessageUtil at construction; storeMessage saves the history and clearMsg
 * wipes it. A listener must be set before addMessage, which calls it without a null check.
 */
package com.priberio.santa_clause.manager;

import android.content.Context;
import android.os.Handler;

import com.priberio.santa_clause.entity.KeyWord;
import com.priberio.santa_clause.entity.Message;
import com.priberio.santa_clause.util.MessageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MessageManager {

    public static final int TYPE_SANTA=0;
    public static final int TYPE_USER=1;
    private List<Message> messageList;
    private List<KeyWord> keyWordList;
    private List<Message> responseList;
    private ICallbackListener listener;
    public interface ICallbackListener{
        void updateUI(List<Message> arrayList);
        void inputing();
    }

    public void setListener(ICallbackListener listener) {
        this.listener = listener;
    }

    public MessageManager(Context context){
        messageList=MessageUtil.getMessageList(context);
        // A missing saved history becomes an empty list, so addMessage can append from the first
        // message on.
        if(messageList==null){
            messageList=new ArrayList<>();
        }
        keyWordList=MessageUtil.getKeyList(context);
        responseList=MessageUtil.getResponseList(context);
    }



    public List<Message> getMessageList() {
        return messageList;
    }

    public void addMessage(Message message){
        messageList.add(message);
        listener.updateUI(messageList);
        Manager.logDebug("answers: "+message.getMsg());
        listener.inputing();

        // Handler() binds to the calling thread's Looper, so addMessage must run on a thread that
        // has one, such as the main thread, and the reply then runs on that thread too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replyMsg(message);
            }
        },3*1000);

    }

    private void replyMsg(Message message) {
        String[] keywords=getKeyword(message.getMsg());
        int length=findIndex(keywords);

        String keyword;
        if(length!=0){
            Random random=new Random();
            int pos = random.nextInt(length);
            keyword=keywords[pos];
        }
        else  keyword="null";
        String[] responses=getResponse(keyword);
        int n=findIndex(responses);
        int pos=new Random().nextInt(n);
        String res=responses[pos];
        int end=message.getMsg().toLowerCase().indexOf(keyword.toLowerCase())+keyword.length();
        // With no keyword matched there is no rest of the sentence to quote.
        String str="";
        try {
            if(length!=0) str=message.getMsg().substring(end);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Manager.logDebug("respone:" +String.format(res, str));
        messageList.add(new Message(System.currentTimeMillis(),String.format(res, str),TYPE_SANTA));
        listener.updateUI(messageList);
    }

    /**
     * Returns the count of leading filled slots, which is the array's length when no slot is null.
     */
    private int findIndex(String[] arr){
        // Returns the count of filled slots before the first null, which equals the array's length
        // when no slot is null.
        int i;
        for (i = 0; i < arr.length; i++) {
            if(arr[i]==null)
                return i;
        }
        return  i;
    }



    /**
     * Collects the matching responses in list order into an array sized for the whole list. Unused
     * slots stay null, and findIndex then gives the match count.
     */
    private String[] getResponse(String keyword){
        String[] results=new String[responseList.size()];
        int count=0;
        for (int i = 0; i < responseList.size(); i++) {
            if(responseList.get(i).getKey().equalsIgnoreCase(keyword)){

                results[count]=responseList.get(i).getMsg();
                count++;

            }
        }
        return results;
    }

    /**
     * Matching is a case-insensitive substring search, so a keyword also matches inside longer
     * words. Results keep keyword-list order, followed by trailing nulls.
     */
    private String[] getKeyword(String msg){
        String[] results=new String[keyWordList.size()];
        int count=0;

        for (int i = 0; i < keyWordList.size(); i++) {
            if(msg.trim().toLowerCase().contains(keyWordList.get(i).getKey().toLowerCase())){
                results[count]=keyWordList.get(i).getKey();
                count++;
            }

        }
        return results;

    }

    public void storeMessage(Context context){
        MessageUtil.storeMessage(context,messageList);
    }

    public void clearMsg(Context context){
        MessageUtil.clearMsg(context);
        messageList.clear();

    }



}
