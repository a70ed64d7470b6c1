package com.dralevel.b.v.bean;

/**
 * A featured image on Home: its name, image and the good it opens.
 */
public class ShowBean {
    private final String name;
    private final String image;
    private final String objectId;

    public ShowBean(String name, String image, String objectId) {
        this.name = name;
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
