package com.dralevel.b.v.bean;

/**
 * A banner page: its image and the good it opens.
 */
public class BannerBean {
    private final String image;
    private final String objectId;

    public BannerBean(String image, String objectId) {
        this.image = image;
        this.objectId = objectId;
    }

    public String getImage() {
        return image;
    }

    public String getObjectId() {
        return objectId;
    }
}
