/*
 * Bundles a list of photo strings with a starting position, two display flags and a background
 * alpha, set through either constructor and read back by the getters.
 */
package com.torritor.sellers.bean.other;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PhotoInfo {

    private List<String> photos;
    private boolean showSavePic;
    private boolean isZoomPic;
    /**
     * Not checked against the list size; a value of 3 with a two-item list is kept as given.
     */
    private int picPos;
    /**
     * Defaults to 1f; the four-argument constructor leaves it there, and only the five-argument
     * constructor or the setter changes it.
     */
    private float bgAlpha = 1f;

    public PhotoInfo(@NonNull List<String> photos, boolean showSavePic, boolean isZoomPic, int picPos) {
        this.photos = photos;
        this.showSavePic = showSavePic;
        this.isZoomPic = isZoomPic;
        this.picPos = picPos;
    }

    public PhotoInfo(List<String> photos, boolean showSavePic, boolean isZoomPic, int picPos, float bgAlpha) {
        this.photos = photos;
        this.showSavePic = showSavePic;
        this.isZoomPic = isZoomPic;
        this.picPos = picPos;
        this.bgAlpha = bgAlpha;
    }

    public float getBgAlpha() {
        return bgAlpha;
    }

    /**
     * When photos is null, this returns a fresh empty ArrayList without storing it, so items added
     * to that result are lost on the next call.
     */
    public List<String> getPhotos() {
        return photos == null ? new ArrayList<>() : photos;
    }

    public int getPicPos() {
        return picPos;
    }

    public boolean isShowSavePic() {
        return showSavePic;
    }

    public boolean isZoomPic() {
        return isZoomPic;
    }

    public void setBgAlpha(float bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setPicPos(int picPos) {
        this.picPos = picPos;
    }

    public void setShowSavePic(boolean showSavePic) {
        this.showSavePic = showSavePic;
    }

    public void setZoomPic(boolean zoomPic) {
        isZoomPic = zoomPic;
    }
}
