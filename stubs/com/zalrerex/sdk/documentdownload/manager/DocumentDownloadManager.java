/*
 * Stand-in for the vendor live SDK (not served by any registry): the class's handouts. The list comes page
 * by page from the handout server (here DocumentServer, serving the folder named by the system property
 * "zalrerex.documents"), and startDownload really downloads a handout into the app's files (after a pause it
 * asks for the rest, from the bytes kept in NAME.part), telling the row that shows it (its observer) the
 * progress on the main thread. Status: 0 not downloaded, 1 pending, 3 downloading, -2 paused, -3 done,
 * -1 failed.
 */
package com.zalrerex.sdk.documentdownload.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zalrerex.sdk.documentdownload.DocumentServer;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.listener.DocumentDownloadListener;
import com.zalrerex.sdk.event.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DocumentDownloadManager {
    private static DocumentDownloadManager instance;
    private final File directory;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private final Map<String, DocumentDownloadListener> observers = new HashMap<>();
    private DocumentServer server;

    private DocumentDownloadManager(Application application) {
        directory = new File(application.getFilesDir(), "documents");
        directory.mkdirs();
    }

    public static void init(Application application) {
        instance = new DocumentDownloadManager(application);
    }

    public static DocumentDownloadManager getInstance() {
        return instance;
    }

    private synchronized String baseUrl() throws Exception {
        if (server == null) {
            server = new DocumentServer(new File(System.getProperty("zalrerex.documents")));
        }
        return server.getBaseUrl();
    }

    /** One page (from 1) of the class's handouts, answered on the main thread. */
    public void getDocumentList(String token, int page, int size, Callback<List<DocumentItem>> callback) {
        if (System.getProperty("zalrerex.documents") == null) {
            main.post(() -> callback.success(new ArrayList<>()));
            return;
        }
        executor.execute(() -> {
            try {
                String base = baseUrl();
                HttpURLConnection connection = (HttpURLConnection) new URL(base + "list?page=" + page + "&size=" + size + "&token=" + token).openConnection();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, read);
                    }
                }
                JSONArray array = new JSONArray(body.toString("UTF-8"));
                List<DocumentItem> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    DocumentItem item = new DocumentItem();
                    item.id = object.getString("id");
                    item.name = object.getString("name");
                    item.ext = object.getString("ext");
                    item.pages = object.getInt("pages");
                    item.totalSize = object.getLong("length");
                    item.size = readableSize(item.totalSize);
                    item.url = base + object.getString("url");
                    items.add(item);
                }
                main.post(() -> callback.success(items));
            } catch (Exception e) {
                main.post(() -> callback.failed(String.valueOf(e.getMessage())));
            }
        });
    }

    private static String readableSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f KB", bytes / 1024f);
        }
        return String.format(Locale.ROOT, "%.1f MB", bytes / 1024f / 1024f);
    }

    /** The downloaded file of a handout (there once its status is -3). */
    public File getFile(DocumentItem item) {
        return new File(directory, item.name);
    }

    public int getStatus(DocumentItem item) {
        Integer status = statuses.get(item.id);
        if (status != null) {
            return status;
        }
        return getFile(item).isFile() ? -3 : 0;
    }

    /** The row that shows this handout now; a recycled row leaves its former handout. */
    public void addObserver(DocumentItem item, DocumentDownloadListener observer) {
        observers.values().remove(observer);
        observers.put(item.id, observer);
    }

    public void removeAllObserver() {
        observers.clear();
    }

    private void notify(DocumentItem item) {
        DocumentDownloadListener observer = observers.get(item.id);
        if (observer == null) {
            return;
        }
        switch (getStatus(item)) {
            case 1:
                observer.updateDownloadPending(item);
                break;
            case 3:
                observer.updateDownloading(item, true);
                break;
            case -2:
                observer.updateDownloading(item, false);
                break;
            case -3:
                observer.updateDownloadCompleted();
                break;
            case -1:
                observer.updateDownloadError();
                break;
            default:
                break;
        }
    }

    private void setStatus(DocumentItem item, int status) {
        statuses.put(item.id, status);
        main.post(() -> notify(item));
    }

    public void startDownload(DocumentItem item) {
        setStatus(item, 1);
        executor.execute(() -> {
            File part = new File(directory, item.name + ".part");
            try {
                // a paused download asks for the rest only, after the bytes kept
                long kept = part.length();
                HttpURLConnection connection = (HttpURLConnection) new URL(item.url).openConnection();
                if (kept > 0) {
                    connection.setRequestProperty("Range", "bytes=" + kept + "-");
                }
                boolean resumed = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
                item.currentSize = resumed ? kept : 0;
                item.totalSize = item.currentSize + connection.getContentLengthLong();
                if (!statuses.replace(item.id, 1, 3)) {
                    return;
                }
                main.post(() -> notify(item));
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part, resumed)) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        if (statuses.get(item.id) != 3) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        item.currentSize += read;
                        main.post(() -> notify(item));
                    }
                }
                if (!part.renameTo(getFile(item))) {
                    throw new IllegalStateException("cannot keep " + item.name);
                }
                setStatus(item, -3);
            } catch (Exception e) {
                part.delete();
                setStatus(item, -1);
            }
        });
    }

    public void pauseDownload(DocumentItem item) {
        setStatus(item, -2);
    }
}
