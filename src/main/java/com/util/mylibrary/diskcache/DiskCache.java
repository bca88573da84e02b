package com.util.mylibrary.diskcache;

import java.io.File;
import java.io.IOException;

/**
 * Interface definition for a disk cache. Caches can have a maximum capacity in bytes and will
 * evict entries when necessary to make room. Entries are provided as files, thus avoiding reading
 * cached data directly into memory.<br/>
 * 磁盘缓存接口定义，可通过设置最大容量Size和并到达到容量时、删除旧的缓存<br/>
 * 实体入口作为文件存在，从而避免直接将缓存数据读入内存<br/>
 */
public interface DiskCache {

    /**
     * Open the cache for use.<br/>打开缓存
     * 
     * @throws IOException if the cache could not be opened.
     */
    public void open() throws IOException;

    /**
     * Delete all entries of the cache.<br/>删除所有缓存文件
     * 
     * @throws IOException if the cache could not be cleared.
     */
    public void clear() throws IOException;

    /**
     * Close the cache.<br/>关闭缓存
     * 
     * @throws IOException if the cache could not be closed.
     */
    public void close() throws IOException;

    /**
     * Flush writes to the cache.<br/>刷新写入缓存
     * 
     * @throws IOException if the cache could not be flushed.
     */
    public void flush() throws IOException;

    /**
     * Check if a key exists in the cache.<br/>
     * 检查指定的键在缓存中是否存在。可以用来检查文件是否存在 
     */
    public boolean has(String key);

    /**
     * Retrieve a cache entry.<br/>
     * 获取缓存内容
     * 
     * @param key the key of the entry.
     * @return the requested entry, or null if it does not exist.
     * @throws IOException if the entry could not be retrieved.
     */
    public CacheEntry getEntry(String key) throws IOException;

    /**
     * Begin editing a cache entry. This method should always succeed. If multiple edits are
     * performed on the same entry, the results should be last-write-wins. If multiple edits are
     * performed on the same entry but only one commits, the other edits should be aborted.<br/>
     * 
     * @param key the key of the entry.
     * @throws IOException if the entry could not be retrieved.
     */
    public CacheEntry beginEdit(String key) throws IOException;

    /**
     * Abort editing. Aborted edits will be ignored.<br/>
     * 
     * @param entry the entry being edited.
     */
    public void abortEdit(CacheEntry entry);

    /**
     * Abort editing. Aborted edits will be ignored.<br/>
     * 
     * @param key the key of the entry.
     */
    public void abortEdit(String key);

    /**
     * Commit editing. Committed edits will be persisted.<br/>
     * 
     * @param e the entry being edited.
     * @throws IOException if the entry could not be committed.
     */
    public void commitEdit(CacheEntry e) throws IOException;

    /**
     * Delete an entry.<br/> 通过key删除文件
     * 
     * @param key the key of the entry.
     * @throws IOException if the entry could not be deleted
     * @return true if the entry was deleted, false otherwise.
     */
    public boolean delete(String key) throws IOException;

    /**
     * @return maximum capacity of the cache in bytes.<br/>返回缓存最大容量，以字节为单位
     */
    public long getCapacity();

    /**
     * @return total size of the cache in bytes. This value must be <= capacity.<br/>
     * 返回总大小，以字节为单位，这些值必须小于容量<br/>
     */
    public long getSize();

    /**
     * @return directory in which entries are persisted.<br/>返回作为缓存目录的驱动文件夹
     */
    public File getDirectory();
}
