/* Stand-in for the vendor live SDK (not served by any registry): a handout of the class. */
package com.zalrerex.sdk.documentdownload.bean;

public class DocumentItem {
    public String id;
    public String name;
    public String thumbnail;
    public int pages;
    /** Readable size, such as "1.2 MB". */
    public String size;
    public String ext;
    public String url;
    /** Bytes downloaded so far and the whole, while downloading. */
    public long currentSize;
    public long totalSize;
}
