/*
 * Records microphone audio, or the screen plus microphone, into files under a folder on external
 * storage. For screen recording, a MediaProjection virtual display mirrors the screen into the
 * recorder. Both paths share one MediaRecorder field: a start method builds, prepares and starts
 * it, and stopRecording or stopScreenRecord stops and releases it. That means only one recording
 * can run per instance at a time. The projection is also kept in a static field shared by all
 * instances.
 */
package com.priberio.santa_clause.manager;

import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class RecordManager {
    private static final int DISPLAY_HEIGHT = 1280;
    private static final int DISPLAY_WIDTH = 720;
    public static final String BASE_FILE= Environment.getExternalStorageDirectory().getAbsolutePath()+"/santa/";

    private static MediaProjection mMediaProjection;
    public static final String EXTENSION =".mp3";
    public static final String EXTENSION_VIDEO=".mp4";
    private MediaRecorder mMediaRecorder;
    private VirtualDisplay virtualDisplay;

    /**
     * mkdir creates only the last directory level, so the folder appears only if external
     * storage's root exists and is writable.
     */
    public RecordManager(){
        File file=new File(BASE_FILE);
        if(!file.exists()){
            file.mkdir();
        }
    }


    private void intiAudioRecorder(String name){
        // The file takes the .mp3 extension, while the recorder below writes a 3GPP container with
        // AAC audio.
        String file=BASE_FILE+"/"+name+EXTENSION;

        mMediaRecorder = new MediaRecorder();

        // The source is set before the output format, and the format before the encoder and the
        // file, in the order MediaRecorder requires.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setOutputFile(file);
        try {
            // A failed prepare is only logged. The start in startAudioRecord then throws, which is
            // caught there and releases the recorder.
            mMediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    public void startAudioRecord(String name) {

        intiAudioRecorder(name);
        try {
            mMediaRecorder.start();
            Manager.logDebug("success");
        } catch (Exception e) {
            Manager.logDebug(e.getMessage());
            releaseRecorder();
        }
    }
    /**
     * Shared by audio and screen recording. Calling it twice, or before a start, throws inside the
     * try and is only logged. The recorder is released even when stop throws.
     */
    public void stopRecording() {
        try {
            mMediaRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            releaseRecorder();
        }
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }




    /**
     * Returns without recording if prepare fails. The virtual display draws into the recorder's
     * input surface, which exists only after prepare, so the display has to be created between
     * initScreenRecorder and start.
     */
    public void startScreenRecord(MediaProjection mediaProjection,int dpi,String name) {

        if (!initScreenRecorder(name)) {
            return;
        }



        virtualDisplay= createVirtualDisplay(mediaProjection,dpi);


        mMediaRecorder.start();

    }

    public MediaProjection getmMediaProjection() {
        return mMediaProjection;
    }

    public void setmMediaProjection(MediaProjection mediaProjection) {
        RecordManager.mMediaProjection = mediaProjection;
    }

    private VirtualDisplay createVirtualDisplay(MediaProjection mediaProjection,int dpi) {
        // Also stores the projection in the static field, so getmMediaProjection returns it
        // afterwards.
        mMediaProjection=mediaProjection;
        if (mMediaProjection == null) {
            return null;
        }
        return mMediaProjection.createVirtualDisplay("MainActivity",
                DISPLAY_WIDTH, DISPLAY_HEIGHT, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mMediaRecorder.getSurface(), null, null);
    }

    /**
     * Returns early when no virtual display was created. Otherwise it releases the display, then
     * stops and releases the recorder through stopRecording.
     */
    public void stopScreenRecord() {
        if (virtualDisplay == null) {

            return;
        }
        virtualDisplay.release();

        stopRecording();
    }

    /**
     * The video source and output format must be set before the size, encoders, bit rate and frame
     * rate, as MediaRecorder requires. The video is fixed at 720x1280 and 512 kbps. Returns false,
     * with the recorder released, when prepare fails.
     */
    private boolean initScreenRecorder(String name) {
        // Unlike audio recording, the sources, encoders and prepare all sit inside the try, so an
        // IOException from any of them releases the recorder and reports false.
        String file=BASE_FILE+"/"+name+EXTENSION_VIDEO;
        try {
            mMediaRecorder = new MediaRecorder();

            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mMediaRecorder.setOutputFile(file);
            mMediaRecorder.setVideoSize(DISPLAY_WIDTH, DISPLAY_HEIGHT);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setVideoEncodingBitRate(512*1000);
            mMediaRecorder.setVideoFrameRate(30);
            mMediaRecorder.setOrientationHint(0);
            mMediaRecorder.prepare();
            return true;
        } catch (IOException e) {

            e.printStackTrace();
            releaseRecorder();
            return false;
        }
    }
}
