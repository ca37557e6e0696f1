/*
 * Holds a user's id, name and comma-separated tag string, as returned by validateToken and sent by
 * updateUser; tags are read back split into an array.
 */
package com.obroro.apphostauthclient;

public class JUser {
    private Long id;
    private String name;
    private String tag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * A null or empty tag gives an empty array rather than one empty string; "a,b" gives ["a",
     * "b"].
     */
    public String[] getTagAsList() {
        return tag == null || tag.isEmpty() ? new String[0] : tag.split(",");
    }
}
