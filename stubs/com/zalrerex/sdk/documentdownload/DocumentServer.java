/*
 * Stand-in for the vendor's handout server (its document service can't be had): a small HTTP server on
 * this machine that serves the files of one folder (the system property "zalrerex.documents") as the
 * class's handouts. GET /list?page=N&size=M gives one page of them as JSON (name, ext, size, pages);
 * GET /files/NAME sends a file in 8 KB pieces, 10 ms apart, as a slow line would; with "Range: bytes=N-" it
 * sends the file from byte N (206). Each file request is printed ("documents: GET /files/NAME bytes=N-").
 */
package com.zalrerex.sdk.documentdownload;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DocumentServer {
    private static final Pattern PDF_PAGE = Pattern.compile("/Type\\s*/Page[^s]");
    private final File folder;
    private final HttpServer server;

    public DocumentServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/list", this::list);
        server.createContext("/files/", this::file);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "document-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** http://localhost:PORT/ */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    private File[] files() {
        File[] files = folder.listFiles(File::isFile);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    private void list(HttpExchange exchange) throws IOException {
        int page = 1;
        int size = 10;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] keyValue = pair.split("=");
            if (keyValue[0].equals("page")) {
                page = Integer.parseInt(keyValue[1]);
            } else if (keyValue[0].equals("size")) {
                size = Integer.parseInt(keyValue[1]);
            }
        }
        File[] files = files();
        JSONArray list = new JSONArray();
        try {
            for (int i = (page - 1) * size; i < Math.min(files.length, page * size); i++) {
                File file = files[i];
                String name = file.getName();
                String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
                list.put(new JSONObject().put("id", name).put("name", name).put("ext", ext).put("length", file.length())
                        .put("pages", ext.equals("pdf") ? pdfPages(file) : 1).put("url", "files/" + name));
            }
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        byte[] body = list.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static int pdfPages(File file) throws IOException {
        Matcher matcher = PDF_PAGE.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
        int pages = 0;
        while (matcher.find()) {
            pages++;
        }
        return Math.max(pages, 1);
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath().substring("/files/".length()));
        if (!file.isFile() || !file.getCanonicalFile().getParentFile().equals(folder.getCanonicalFile())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        System.out.println("documents: GET " + exchange.getRequestURI().getPath() + (range == null ? "" : " " + range));
        long from = range == null ? 0 : Long.parseLong(range.substring("bytes=".length(), range.indexOf('-')));
        if (range != null) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (file.length() - 1) + "/" + file.length());
        }
        exchange.sendResponseHeaders(range == null ? 200 : 206, file.length() - from);
        try (InputStream in = new FileInputStream(file); OutputStream out = exchange.getResponseBody()) {
            in.skip(from);
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
                out.flush();
                Thread.sleep(10);
            }
        } catch (InterruptedException | IOException e) {
            exchange.close();
        }
    }
}
