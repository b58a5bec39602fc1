/*
 * Shows one file whose path arrives in the "Url_String" extra, with the category title from
 * "scanningTitle" in the toolbar. onCreate finds the toolbar views and calls initViews, which
 * chooses an image, video, audio or PDF display from the path's extension and wires the play,
 * pause and rotate buttons to listener codes. The mediaPlayer field is created only for audio
 * files. onPause, onBackPressed and onDestroy all act on that player, and they rely on catches or
 * a null check when it was never made.
 */
package com.garsania.eliminatedoublefolders.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garsania.eliminatedoublefolders.R;


import java.io.File;
import java.io.IOException;
import java.util.Locale;

import app.base.App;

import app.listeners.PlaybackCompletionListener;
import app.listeners.SingleClickListener;
import app.listeners.ToolbarClickListener;

public class ActivitySingle extends App {

    public AppCompatImageView imageView;
    public AppCompatImageView mp3ImageView;
    public VideoView videoView;
    public AppCompatImageView pauseButton;
    public AppCompatImageView playButton;
    /**
     * Full file path from the "Url_String" extra; it is used for the path label, the extension
     * test and as the data source of each display.
     */
    public String url;
    public AppCompatTextView toolbarTitle;
    /**
     * Created and prepared only in the audio branch of initViews; it stays null for every other
     * file type.
     */
    public MediaPlayer mediaPlayer;
    public AppCompatImageView rotateButton;
    public AppCompatImageView leftToolbarImage;
    public AppCompatImageView premiumToolImage;
    public boolean active = true;

    /**
     * Only onBackPressed reads this flag here; while it is true, back pauses the audio before
     * leaving.
     */
    public boolean isPlaying = false;

    @Override
    public final void onBackPressed() {
        // If isPlaying is true while no audio player exists, pause throws; the catch still calls
        // super.onBackPressed, so back leaves the screen either way.
        try {
            if (this.isPlaying) {
                this.isPlaying = false;
                this.mediaPlayer.pause();
            }
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_single);
        try {
            this.toolbarTitle = findViewById(R.id.toolbar_title);
            AppCompatTextView pathText = findViewById(R.id.pathText);
            this.premiumToolImage = findViewById(R.id.premiumTool);
            // The scanning title (the category) becomes the toolbar title in initViews
            if (getIntent().hasExtra("scanningTitle")) {
                getIntent().getStringExtra("scanningTitle");
            }
            this.leftToolbarImage = findViewById(R.id.imgLeftToolbar);
            // For Arabic the back arrow is turned 180 degrees so it points the right way in a
            // right-to-left layout.
            if (App.prefHelper.getLanguage().equals("ar")) {
                this.leftToolbarImage.setRotation(180.0f);
            }
            initViews();
            // One listener class serves both toolbar images, told apart by code 0 or 1.
            this.premiumToolImage.setOnClickListener(new ToolbarClickListener(this, 0));
            this.leftToolbarImage.setOnClickListener(new ToolbarClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // For image, video and PDF files mediaPlayer is null, so this call throws and the
            // catch skips the button swap below.
            this.mediaPlayer.pause();
            // After pausing, only the play button is shown.
            this.pauseButton.setVisibility(View.GONE);
            this.playButton.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The audio player holds native resources until it is released.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
    }

    public final void initViews() {
        this.imageView = findViewById(R.id.img_View);
        this.videoView = findViewById(R.id.vid_View);
        this.mp3ImageView = findViewById(R.id.img_View_mp3);
        this.playButton = findViewById(R.id.play_button);
        this.pauseButton = findViewById(R.id.pause_button);
        this.rotateButton = findViewById(R.id.btn_rotation);
        // If getExtras() is null this throws before the try below, and onCreate's catch then skips
        // attaching the toolbar listeners.
        String urlString = getIntent().getExtras().getString("Url_String");
        this.url = urlString;
        this.toolbarTitle.setText(getIntent().getStringExtra("scanningTitle"));
        ((AppCompatTextView) findViewById(R.id.pathText)).setText(urlString);
        // Pause starts hidden, and only the video branch shows it.
        this.pauseButton.setVisibility(View.GONE);
        // Show the file according to its extension: image, video, audio or PDF
        try {
            // The extension is matched in lower case, so "photo.JPG" shows as a photo.
            // ".ogg" is tested with the video types, so it never reaches the audio branch.
            String path = this.url.toLowerCase(Locale.ROOT);
            // For example, "/music/a.M4A" lowers to end in ".m4a", fails the image and video
            // tests, and lands in the audio branch.
            if (!path.endsWith(".png") && !path.endsWith(".jpg") && !path.endsWith(".jpeg") && !path.endsWith(".gif")) {
                if (!path.endsWith(".mp4") && !path.endsWith(".webm") && !path.endsWith(".mkv") && !path.endsWith(".3gp") && !path.endsWith(".ogg") && !path.endsWith(".ogv")) {
                    if (!path.endsWith(".mp3") && !path.endsWith(".wav") && !path.endsWith(".aac") && !path.endsWith(".amr") && !path.endsWith(".m4a")) {
                        // A path matching none of the lists and not ending in ".pdf" leaves the
                        // layout as inflated, with only the pause button hidden.
                        if (path.endsWith(".pdf")) {
                            // The PDF is handed to another app through a chooser, and this screen
                            // stays open behind it.
                            Uri fileUri = Uri.fromFile(new File(this.url));
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setDataAndType(fileUri, "application/pdf");
                            startActivity(Intent.createChooser(intent, null));
                        }
                    } else {
                        this.videoView.setVisibility(View.GONE);
                        try {
                            // prepare() is synchronous, so the player is ready before the play
                            // button can be pressed; if setDataSource or prepare throws, the error
                            // is only printed and the play listener is still attached.
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            this.mediaPlayer = mediaPlayer;
                            mediaPlayer.setDataSource(this.url);
                            this.mediaPlayer.prepare();
                        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                        // Audio gets only a play listener, with code 3; pause and rotate get none
                        // in this branch.
                        this.playButton.setOnClickListener(new SingleClickListener(this, 3));
                    }
                } else {
                    this.mp3ImageView.setVisibility(View.GONE);
                    // Playback starts at once, so the buttons begin in the playing state with play
                    // hidden and pause shown.
                    Uri videoUri = Uri.parse(this.url);
                    this.videoView.setVideoURI(videoUri);
                    this.videoView.start();
                    this.playButton.setVisibility(View.GONE);
                    this.pauseButton.setVisibility(View.VISIBLE);
                    // Codes 0, 1 and 2 tell SingleClickListener which control fired: play, pause
                    // or rotate.
                    this.playButton.setOnClickListener(new SingleClickListener(this, 0));
                    this.pauseButton.setOnClickListener(new SingleClickListener(this, 1));
                    this.rotateButton.setOnClickListener(new SingleClickListener(this, 2));
                    this.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
                }
            } else {
                // Images need no controls, so every playback view is hidden.
                this.rotateButton.setVisibility(View.GONE);
                this.playButton.setVisibility(View.GONE);
                this.videoView.setVisibility(View.GONE);
                this.mp3ImageView.setVisibility(View.GONE);
                // If the file can't be decoded, decodeFile returns null and the image view shows
                // nothing.
                this.imageView.setImageBitmap(BitmapFactory.decodeFile(this.url));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


}
