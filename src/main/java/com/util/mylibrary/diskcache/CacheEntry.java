package com.util.mylibrary.diskcache;

import java.io.File;

/**
 * An entry of a {@link DiskCache}: its key and the file holding its data.<br/>
 * 缓存实体：键和保存数据的文件<br/>
 */
public class CacheEntry {

    private final String key;
    private final File file;

    public CacheEntry(String key, File file) {
        this.key = key;
        this.file = file;
    }

    public String getKey() {
        return key;
    }

    public File getFile() {
        return file;
    }
}
