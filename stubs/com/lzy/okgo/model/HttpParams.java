// Stand-in for OkGo's HttpParams: text and file parameters of a request.
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams implements Serializable {
    private static final long serialVersionUID = 1L;

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value, boolean isReplace) {
        if (key == null || value == null) {
            return;
        }
        List<String> values = urlParamsMap.get(key);
        if (values == null || isReplace) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void putUrlParams(String key, List<String> values) {
        if (key != null && values != null) {
            for (String value : values) {
                put(key, value, false);
            }
        }
    }

    public void put(String key, File file, String fileName) {
        if (key == null || file == null) {
            return;
        }
        List<FileWrapper> files = fileParamsMap.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParamsMap.put(key, files);
        }
        files.add(new FileWrapper(file, fileName == null ? file.getName() : fileName));
    }

    public void putFileParams(String key, List<File> files) {
        if (key != null && files != null) {
            for (File file : files) {
                put(key, file, file.getName());
            }
        }
    }

    public void remove(String key) {
        urlParamsMap.remove(key);
        fileParamsMap.remove(key);
    }

    public void clear() {
        urlParamsMap.clear();
        fileParamsMap.clear();
    }

    public static class FileWrapper implements Serializable {
        private static final long serialVersionUID = 1L;

        public File file;
        public String fileName;
        /**
         * This stub keeps the content type as a String guessed from fileName, with
         * application/octet-stream as the fallback; OkGo's FileWrapper holds an okhttp3 MediaType
         * instead.
         */
        public String contentType;
        public long fileSize;

        public FileWrapper(File file, String fileName) {
            this.file = file;
            this.fileName = fileName;
            this.fileSize = file.length();
            String type = URLConnection.getFileNameMap().getContentTypeFor(fileName);
            this.contentType = type == null ? "application/octet-stream" : type;
        }
    }
}
