/*
 * Plays a Santa's video in an ExoMedia VideoView, a bundled ringtone, and looping audio files, and
 * hands out the RecordManager each instance creates. The ringtone repeats a fixed number of times
 * and then notifies the listener. The ringtone and mp3 paths share one MediaPlayer field, so
 * starting one replaces the reference to the other. stopRingtone stops and releases whichever
 * player is current.
 */
package com.priberio.santa_clause.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.exoplayer2.Player;
import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;

public class MediaPlayerManager {
    private MediaPlayer mediaPlayer;
    /**
     * The repeat counter is static, so it is shared by every instance; each ringtone play starts it
     * at 0.
     */
    public static int repeatCount=0;

    /**
     * Must be set before a ringtone finishes its repeats, because the completion handler calls it
     * directly.
     */
    private ICallerListener listener;


    private RecordManager recordManager = new RecordManager();
    public interface ICallerListener{
        void onFinsh();
    }

    public RecordManager getRecordManager() {
        return recordManager;
    }

    public void setListener(ICallerListener listener) {
        this.listener = listener;
    }

    public void playVideo( VideoView videoView, Santa santa){
        // REPEAT_MODE_ALL loops the clip until release stops it. This overload parses the Santa's
        // audio string as a URI; the other takes a file path.
        videoView.setRepeatMode(Player.REPEAT_MODE_ALL);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(santa.getAudio()));
        videoView.start();
    }
    public void playVideo( VideoView videoView, String path){
        videoView.setRepeatMode(Player.REPEAT_MODE_ALL);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoPath(path);
        videoView.start();
    }

    public void release(VideoView vv){
        vv.stopPlayback();
    }


    public void playRingtone(Context activity){
        repeatCount=0;
        // create returns null when the resource cannot be opened, and start would then throw.
        mediaPlayer = MediaPlayer.create(activity, R.raw.ringtone);
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            public void onCompletion(MediaPlayer mp) {
                // One play plus three restarts gives four plays in all. repeatCount goes 0, 1, 2,
                // 3 over the first three completions; the fourth completion resets it to 0 and
                // notifies the listener.
                if(repeatCount<3){
                    repeatCount++;
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                }
                else
                {

                    repeatCount=0;
                    listener.onFinsh();

                }
            }
        });
    }

    public void stopRingtone(){
        if(mediaPlayer!=null){
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                // Nulling the field makes a second stopRingtone call do nothing.
                mediaPlayer=null;
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
    public void playMp3(Context activity, String path){
        try {
            // Loops until stopRingtone stops it. A failure, including create returning null for a
            // file that is gone, is caught and shown as a short toast.
            mediaPlayer=MediaPlayer.create(activity, Uri.parse(path));
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity,"File is deleted",Toast.LENGTH_SHORT).show();
        }

    }


}
