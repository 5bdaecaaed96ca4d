package com.taltalio.inquiry.bean;

import com.taltalio.inquiry.weight.ProgressImageView;

/**
 * 待上传的图片: path 本地路径, remotePath 上传后的地址; status "1" 已上传。
 * Two entries are equal when their local path or their remote path match (the delete button
 * passes one key for both).
 */
public class UploadFiles {
    private String path;
    private String remotePath;
    private String lubanPath;
    private String status;
    private transient ProgressImageView progressImageView;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public void setLubanPath(String lubanPath) {
        this.lubanPath = lubanPath;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ProgressImageView getProgressImageView() {
        return progressImageView;
    }

    public void setProgressImageView(ProgressImageView progressImageView) {
        this.progressImageView = progressImageView;
    }

    private static boolean same(String a, String b) {
        return a != null && !a.isEmpty() && a.equals(b);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UploadFiles)) {
            return false;
        }
        UploadFiles other = (UploadFiles) o;
        return same(path, other.path) || same(remotePath, other.remotePath);
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
