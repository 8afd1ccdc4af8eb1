package com.dalrobex.internal.data.skywards.entity;

/**
 * The stored profile image row: the image type, the path of its file on disk and when it was
 * saved.
 */
public class ImageModel {

    /**
     * Stands for "no image stored": no path and a timestamp of 0.
     */
    public static final ImageModel EMPTY = new ImageModel(0, null, 0L);

    private int id;
    private int type;
    private String path;
    private Long timestamp;

    public ImageModel(int type, String path, Long timestamp) {
        this.type = type;
        this.path = path;
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
