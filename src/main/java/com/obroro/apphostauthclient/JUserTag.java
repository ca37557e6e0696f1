/*
 * Holds a user's name and tag array, filled from a JUser or left null by the empty constructor,
 * and exposes them through getters and toString.
 */
package com.obroro.apphostauthclient;

import java.util.Arrays;

public class JUserTag {
    private String name;
    private String[] tags;

    public JUserTag() {
    }

    public JUserTag(JUser user) {
        this.name = user.getName();
        this.tags = user.getTagAsList();
    }

    public String getName() {
        return name;
    }

    public String[] getTags() {
        return tags;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the tags' contents, or "null" when tags was never set.
        return "JUserTag{" +
                "name=" + name +
                ", tags=" + Arrays.toString(tags) +
                '}';
    }
}
