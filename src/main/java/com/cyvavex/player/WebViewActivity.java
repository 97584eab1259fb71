package com.cyvavex.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.List;

import unnamed.AssetFileOpener;
import unnamed.AssetPathMatcher;
import unnamed.AssetRequestHandler;
import unnamed.LocalAssetLoader;
import unnamed.WebClient;

/**
 * In-app browser for "web" options and player page for embedded ones (web_embed, twitch,
 * YouTube). A forced YouTube iframe plays inside the bundled assets/youtube_iframe_player.html,
 * which WebClient starts with the embed URL once the page has loaded.
 */
public class WebViewActivity extends AppCompatActivity {
    public static final String YOUTUBE_PLAYER_PAGE = "https://" + LocalAssetLoader.DEFAULT_DOMAIN + "/assets/youtube_iframe_player.html";

    public boolean youtubeMode;
    public String embedUrl;
    public View loadingView;
    public WebView webView;
    public LocalAssetLoader assetLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getExtras();
        if (args == null) {
            finish();
            return;
        }
        String name = args.getString("CHANNEL_NAME");
        String url = args.getString("CHANNEL_URL");
        byte[] image = args.getByteArray("CHANNEL_IMAGE");
        // 1 opens the page as a browser with its title bar; any other value shows the page alone.
        int isBrowser = args.getInt("IS_BROWSER", 0);
        boolean forceYoutubeIframe = args.getBoolean("CHANNEL_FORCE_YOUTUBE_IFRAME", false);

        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.web_view);
        loadingView = findViewById(R.id.web_view_loading);
        if (image != null) {
            Bitmap logo = BitmapFactory.decodeByteArray(image, 0, image.length);
            if (logo != null) {
                ((ImageView) findViewById(R.id.web_view_loading_logo)).setImageBitmap(logo);
            }
        }
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            if (isBrowser == 1) {
                bar.setTitle(name);
                bar.setDisplayHomeAsUpEnabled(true);
            } else {
                bar.hide();
            }
        }

        assetLoader = new LocalAssetLoader(Collections.singletonList(new AssetPathMatcher(
                LocalAssetLoader.DEFAULT_DOMAIN, "/assets/", new AssetRequestHandler(new AssetFileOpener(this)))));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebClient(this, 1));

        youtubeMode = forceYoutubeIframe;
        if (youtubeMode) {
            embedUrl = toYoutubeEmbedUrl(url);
            // The player page shows its own progress, so it is visible from the start.
            loadingView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(YOUTUBE_PLAYER_PAGE);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * The embed form of a YouTube URL: /channel/ID[/live] plays the channel's live stream,
     * /watch?v=ID, /live/ID and youtu.be/ID play the video. Other URLs are embedded as they are.
     */
    public static String toYoutubeEmbedUrl(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost() != null ? uri.getHost() : "";
        List<String> path = uri.getPathSegments();
        if (host.endsWith("youtu.be") && !path.isEmpty()) {
            return "https://www.youtube.com/embed/" + path.get(0);
        }
        if (!host.contains("youtube.com") || path.isEmpty()) {
            return url;
        }
        if ("channel".equals(path.get(0)) && path.size() >= 2) {
            return "https://www.youtube.com/embed/live_stream?channel=" + path.get(1);
        }
        if ("watch".equals(path.get(0)) && uri.getQueryParameter("v") != null) {
            return "https://www.youtube.com/embed/" + uri.getQueryParameter("v");
        }
        if ("live".equals(path.get(0)) && path.size() >= 2) {
            return "https://www.youtube.com/embed/" + path.get(1);
        }
        return url;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!youtubeMode && webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
