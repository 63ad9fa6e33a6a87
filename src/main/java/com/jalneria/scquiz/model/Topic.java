/*
 * Pairs a topic's display name with its levels. The menu shows the name and sizes its level dialog
 * from the list's size.
 */
package com.jalneria.scquiz.model;

import java.util.List;

public class Topic {
    private String topicName;
    private List<Level> listLevel;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public List<Level> getListLevel() {
        return listLevel;
    }

    public void setListLevel(List<Level> listLevel) {
        this.listLevel = listLevel;
    }
}
