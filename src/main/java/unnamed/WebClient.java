package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.zzfkm;
import com.cyvavex.player.WebViewActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One client shared by three hosts. The variant fixes both the host's type and which callbacks do
 * anything beyond the default.
 */
public final class WebClient extends WebViewClient {

    // 0 = ChannelVideoDialog, 1 = WebViewActivity, 2 = AdWebViewHost
    public final int variant;

    public final Object host;

    public WebClient(Object host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.variant) {
            case 0:
                String uri = webResourceRequest.getUrl().toString();
                ChannelVideoDialog channel = (ChannelVideoDialog) host;
                // Acts only on playlist or manifest requests, and only while the host has no
                // loaded URL yet. Once a stream is recorded, later requests pass straight through.
                if (!channel.webLoadedUrl.equals(uri) && channel.webLoadedUrl.isEmpty() && (uri.contains(".m3u8") || uri.contains(".mpd"))) {
                    if (uri.contains("googlesyndication") || uri.contains("googletagservices") || uri.contains("doubleclick") || uri.contains("facebook") || uri.contains("2mdn") || uri.contains("adservice") || uri.contains("amazon-adsystem") || uri.contains("imasdk") || uri.contains("googletagmanager.com") || uri.contains("google.es/pagead") || uri.contains("google-analytics.com") || uri.contains("gstatic.com") || uri.contains("googlevideo.com") || uri.contains("fonts.googleapis.com/css") || uri.contains("www.google.com/ads/measurement/") || uri.contains("dashjs.org") || uri.contains("time.akamai.com") || uri.contains("recaptcha/api2/aframe") || uri.contains("baul.mediaset.es") || uri.contains("mab.mediaset.es") || uri.contains("medicion.mediaset") || uri.contains("album.mediaset") || uri.contains("roulette.mediaset.es") || uri.contains("mitele.es/accounts.webSdkBootstrap") || uri.contains("smetrics.seguro.mediaset") || uri.contains("device-api.indigitall.com") || uri.contains("richaudience") || uri.contains("rubiconproject.com") || uri.contains("webpixel.smartmeapp.com") || uri.contains("zuora") || uri.contains("spxl.socy") || uri.contains("gigya") || uri.contains("prebid") || uri.contains("bkrtx") || uri.contains("privacy-center") || uri.contains("us_privacy") || uri.contains("gdpr_consent") || uri.contains("pagead") || uri.contains("sensic") || uri.contains("prmutv.co") || uri.contains("edge.permutive.app") || uri.contains("api.permutive.com") || uri.contains("casalemedia.com") || uri.contains("criteo.com") || uri.contains("bluekai.com") || uri.contains("omtrdc.net") || uri.contains("onaudience.com") || uri.contains("indexww.com") || uri.contains("w55c.net") || uri.contains("krxd.net") || uri.contains("adform.net") || uri.contains("execute-api.eu-west-1.amazonaws.com/Prod") || uri.contains("bannerflow.net") || uri.contains("ew3.io") || uri.contains("ftstatic.com") || uri.contains("flashtalking.com") || uri.contains("ad-score.com") || uri.contains("gvt1.com") || uri.contains("gvt2.com") || uri.contains("conviva") || uri.contains("statics.atresmedia.com") || uri.contains("adpass.atresmedia.com") || uri.contains("smetrics.atresplayer.com") || uri.contains("atresmediapublicidad.com") || uri.contains("fwmrm") || uri.contains("sibboventures.mgr.consensu.org") || uri.contains("sentry.io") || uri.contains("stickyadstv") || uri.contains("chartbeat") || uri.contains("outbrain") || uri.contains("SMCService.js") || uri.contains("zeotap") || uri.contains("ga-audiences") || uri.contains("serving-sys") || uri.contains("sync.mathtag") || uri.contains("sync.search.spotxchange") || uri.contains("adsafeprotected") || uri.contains("sync-tm.everesttech.net") || uri.contains("doubleverify.com") || uri.contains("adobedtm") || uri.contains("statics.goltelevision.com") || uri.contains("goltelevision.com/adframe.js") || uri.contains("cloudfront.net/GolT_24h") || uri.contains("adnxs") || uri.contains("adsrvr") || uri.contains("smartadserver") || uri.contains("sascdn") || uri.contains("mediamelon") || uri.contains("quantcast.mgr.consensu.org") || uri.contains("antenna.ayads.co") || uri.contains("prd.jwpltx.com") || uri.contains("ssl.p.jwpcdn.com") || uri.contains("ayads") || uri.contains("agkn") || uri.contains("analytics.kaltura.com") || uri.contains("applets.ebxcdn.com") || uri.contains("sdk.mrf.io") || uri.contains("track.sunmedia.tv") || uri.contains("events.newsroom.bi") || uri.contains("pebed.dm-event.net") || uri.contains("api.streann.tech/loadbalancer/") || uri.contains("stats.codev8.net/logger") || uri.contains("fundingchoicesmessages.google.com") || uri.contains("insuit.net") || uri.contains("privacy-mgmt.com") || uri.contains("teads.tv") || uri.contains("tracker.metricool.com") || uri.contains("sibboventures.com")) {
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream("".getBytes());
                        new WebResourceResponse("text/plain", "UTF-8", byteArrayInputStream);
                    } else {
                        // The stream is handed to the host on the UI thread because this callback
                        // runs off it. Without an attached activity, the URL is dropped.
                        if (channel.getActivity() != null) {
                            if (uri.contains("m3u8")) {
                                channel.getActivity().runOnUiThread(new UrlLoadTask(channel, uri, 0));
                            } else if (uri.contains(".mpd")) {
                                channel.getActivity().runOnUiThread(new UrlLoadTask(channel, uri, 1));
                            }
                        }
                    }
                }
                // Every request, matched or not, has this header replaced before the default
                // handling continues.
                webResourceRequest.getRequestHeaders().put("X-Requested-With", "");
                return super.shouldInterceptRequest(webView, webResourceRequest);
            case 1:
                LocalAssetLoader loader = ((WebViewActivity) host).assetLoader;
                Uri url = webResourceRequest.getUrl();
                // The first matcher that accepts the URL and has a handler answers the request. If
                // none does, null lets the web view fetch it normally.
                Iterator iterator = loader.matchers.iterator();
                while (iterator.hasNext()) {
                    AssetPathMatcher matcher = (AssetPathMatcher) iterator.next();
                    String prefix = matcher.pathPrefix;
                    // only https requests on the matcher's authority and path prefix are served from the assets
                    if (url.getScheme().equals("http")
                            || !url.getScheme().equals("http") && !url.getScheme().equals("https")
                            || !url.getAuthority().equals(matcher.authority) || !url.getPath().startsWith(prefix)) {
                        continue;
                    }
                    AssetRequestHandler handler = matcher.handler;
                    if (handler == null) {
                        continue;
                    }
                    // replaceFirst reads the prefix as a regular expression, not as literal text.
                    String path = url.getPath().replaceFirst(prefix, "");
                    WebResourceResponse response;
                    try {
                        AssetFileOpener opener = handler.opener;
                        String assetPath;
                        // Drops one leading slash so the path is relative to the assets root. A
                        // bare "/" is kept unchanged.
                        if (path.length() > 1 && path.charAt(0) == '/') {
                            assetPath = path.substring(1);
                        } else {
                            assetPath = path;
                        }
                        // Mode 2 is the streaming access mode of the asset manager.
                        InputStream stream = ((WebViewActivity) opener.context).getAssets().open(assetPath, 2);
                        // .svgz files are stored compressed and are unzipped on the fly.
                        InputStream body = assetPath.endsWith(".svgz") ? new GZIPInputStream(stream) : stream;
                        // The MIME type is guessed from the stripped path before the leading slash
                        // is removed.
                        String mimeType = AssetFileOpener.guessMimeType(path);
                        response = new WebResourceResponse(mimeType, null, body);
                    } catch (IOException e) {
                        Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
                        // A missing asset yields an empty response for this matcher rather than
                        // falling through to the next one or to the network.
                        response = new WebResourceResponse(null, null, null);
                    }
                    return response;
                }
                return null;
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {

        switch (this.variant) {
            case 1:
                break;
            case 2:
                AdWebViewHost adHost = (AdWebViewHost) this.host;
                String baseUrl = adHost.getBaseUrl();
                Context context = adHost.context;
                // URLs under the host's base URL are not intercepted.
                if (url.startsWith(baseUrl)) {
                    // the ad page itself keeps loading inside the web view
                    break;
                } else if (url.startsWith("gmsg://noAdLoaded")) {
                    AdEventSink sink = adHost.adListener;
                    if (sink != null) {
                        try {
                            sink.zzd(zzfkm.zzd(3, null, null));
                        } catch (RemoteException e) {
                            AdsLogger.error("#007 Could not call remote method.", e);
                        }
                    }
                    AdEventSink sink2 = adHost.adListener;
                    if (sink2 != null) {
                        try {
                            sink2.zzc(3);
                        } catch (RemoteException e) {
                            AdsLogger.error("#007 Could not call remote method.", e);
                        }
                    }
                    adHost.setHeight(0);
                } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                    AdEventSink sink3 = adHost.adListener;
                    if (sink3 != null) {
                        try {
                            sink3.zzd(zzfkm.zzd(1, null, null));
                        } catch (RemoteException e2) {
                            AdsLogger.error("#007 Could not call remote method.", e2);
                        }
                    }
                    AdEventSink sink4 = adHost.adListener;
                    if (sink4 != null) {
                        try {
                            sink4.zzc(0);
                        } catch (RemoteException e3) {
                            AdsLogger.error("#007 Could not call remote method.", e3);
                        }
                    }
                    adHost.setHeight(0);
                } else if (url.startsWith("gmsg://adResized")) {
                    AdEventSink sink5 = adHost.adListener;
                    if (sink5 != null) {
                        try {
                            sink5.zzf();
                        } catch (RemoteException e4) {
                            AdsLogger.error("#007 Could not call remote method.", e4);
                        }
                    }
                    // The height arrives in dp and is converted to pixels. A missing parameter
                    // also collapses the view to 0.
                    String queryParameter = Uri.parse(url).getQueryParameter("height");
                    int i = 0;
                    if (!TextUtils.isEmpty(queryParameter)) {
                        try {
                            i = DisplayUnits.dpToPx(context, Integer.parseInt(queryParameter));
                        } catch (NumberFormatException e5) {
                            // an unparsable height leaves the ad collapsed
                        }
                    }
                    adHost.setHeight(i);
                } else if (!url.startsWith("gmsg://")) {
                    AdEventSink sink6 = adHost.adListener;
                    if (sink6 != null) {
                        try {
                            sink6.zzh();
                            adHost.adListener.zze();
                        } catch (RemoteException e6) {
                            AdsLogger.error("#007 Could not call remote method.", e6);
                        }
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (variant) {
            case 0:
                // The navigation is loaded explicitly into the same web view instead of leaving
                // the decision to the default.
                webView.loadUrl(webResourceRequest.getUrl().toString());
                return false;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (variant) {
            case 0:
                ChannelVideoDialog videoDialog = (ChannelVideoDialog) host;
                // Replaces any pending hide task so that only one is queued. The message hides one
                // second after the latest page finishes.
                if (videoDialog.needsPageReload) {
                    Handler handler = videoDialog.mainHandler;
                    HideMessageTask hideChannelMessageTask = videoDialog.hideMessageTask;
                    if (hideChannelMessageTask != null) {
                        handler.removeCallbacks(hideChannelMessageTask);
                    }
                    HideMessageTask newHideTask = new HideMessageTask(videoDialog, 0);
                    videoDialog.hideMessageTask = newHideTask;
                    handler.postDelayed(newHideTask, 1000L);
                }
                super.onPageFinished(webView, url);
                return;
            case 1:
                WebViewActivity activity = (WebViewActivity) host;
                // In YouTube mode, the bundled player page must finish loading before it can be
                // started. The start data carries the embed URL plus the asset origin.
                if (activity.youtubeMode && "https://appassets.androidplatform.net/assets/youtube_iframe_player.html".equals(url)) {
                    if (activity.youtubeMode && !TextUtils.isEmpty(activity.embedUrl)) {
                        JSONObject playerConfig = new JSONObject();
                        try {
                            playerConfig.put("embedUrl", activity.embedUrl);
                            playerConfig.put("origin", "https://appassets.androidplatform.net");
                        } catch (JSONException unused) {
                            // If the start data cannot be built, the player is not started.
                            return;
                        }
                        activity.webView.evaluateJavascript("window.TDTPlayer && window.TDTPlayer.start(" + playerConfig + ");", null);
                        return;
                    }
                    return;
                }
                // For any other finished page, the loading view hides and the web view shows.
                activity.loadingView.setVisibility(View.GONE);
                activity.webView.setVisibility(View.VISIBLE);
                return;
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Only the ad host reacts to load errors. They are reported like a failed script load, but
        // the view height is left unchanged.
        switch (variant) {
            case 2:
                AdWebViewHost adHost = (AdWebViewHost) host;
                AdEventSink sink = adHost.adListener;
                if (sink != null) {
                    try {
                        sink.zzd(zzfkm.zzd(1, null, null));
                    } catch (RemoteException e) {
                        AdsLogger.error("#007 Could not call remote method.", e);
                    }
                }
                AdEventSink sink2 = adHost.adListener;
                if (sink2 != null) {
                    try {
                        sink2.zzc(0);
                    } catch (RemoteException e2) {
                        AdsLogger.error("#007 Could not call remote method.", e2);
                        return;
                    }
                }
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

}
