/*
 * Message payload nested in layers. A MessageBody has sender and receiver ids plus one Content. A
 * Content has an id, a key, a timestamp and a list of sections. Each section holds a list of
 * items, and each item is a type string paired with a value string. None of the layers interprets
 * or checks its values.
 */
package com.dorrarex.life.im.model;

import java.util.List;

public class MessageBody {
    private String sendUserId;
    private String receiveUserId;
    private Content content;

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    /**
     * Its timestamp is 0 and its other fields are null until set.
     */
    public static class Content {
        private String id;
        private String key;
        private long timestamp;
        private List<Section> sections;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Returns the stored list itself, so changes made through it affect this Content. It is
         * null until setSections is called.
         */
        public List<Section> getSections() {
            return sections;
        }

        public void setSections(List<Section> sections) {
            this.sections = sections;
        }

        public static class Section {
            private List<Item> items;

            public List<Item> getItems() {
                return items;
            }

            public void setItems(List<Item> items) {
                this.items = items;
            }

            /**
             * The type and value strings are kept as given, and nothing here ties one to the
             * other.
             */
            public static class Item {
                private String type;
                private String value;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
