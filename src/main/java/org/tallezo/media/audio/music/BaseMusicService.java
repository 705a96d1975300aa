/*
 * Plays one song resource per start request. The resource id comes from the intent's SONG extra,
 * and both onStart and onStartCommand pass the intent to startSong. startSong releases any earlier
 * player, then creates and starts a new one that does not loop. The player stays in mediaPlayer
 * until onDestroy stops and releases it. Binding is not supported, because onBind returns null.
 */
package org.tallezo.media.audio.music;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import unnamed.ErrorReporter;
import unnamed.ErrorSink;
import unnamed.ServiceHelper;

public class BaseMusicService 
    extends Service
{
    private int songId = -1;
    private MediaPlayer mediaPlayer;
    private ServiceHelper helper = ServiceHelper.getInstance();

    public IBinder onBind(Intent intent) 
    {
        ErrorReporter.getInstance();
        ErrorSink.put(null);
        return null;
    }

    public void onCreate() 
    {
        ErrorReporter.getInstance();
        ErrorSink.put(null);
    }

    public void onDestroy() 
    {
        ErrorReporter.getInstance();
        ErrorSink.put(null);
        
        if(mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
    
    public void onStart(Intent intent, int startId) 
    {
        startSong(intent);
        ErrorReporter.getInstance();
        ErrorSink.put(null);
    }
    
    private void startSong(Intent intent)
    {        
        ErrorReporter.getInstance();
        ErrorSink.put(null);
        MusicConstants.getInstance();

        // A null intent or a missing extra leaves songId at -1, and nothing plays; the system
        // delivers a null intent when it restarts a sticky service.
        songId = intent == null ? -1 : intent.getIntExtra("SONG", -1);
        
        if(songId != -1) 
        {
            System.gc();
            if(mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this,songId);
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) 
    {
        startSong(intent);
        // START_STICKY asks the system to recreate the service after it is killed, and that
        // restart goes through startSong with a null intent.
        return START_STICKY;
    }
}
