/*
 * Plain data holder with an account string and three nested parts: a user with account and
 * nickname, an apply record of three string ids, and a client. It has no logic, and every field
 * stays null until set.
 */
package com.dorrarex.life.im.model;

public class Body {
    private String account;
    private User user;
    private Apply apply;
    private Client client;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Apply getApply() {
        return apply;
    }

    public void setApply(Apply apply) {
        this.apply = apply;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    /**
     * Carries only an account and a nickname, both plain strings.
     */
    public static class User {
        private String account;
        private String nickname;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * Three ids kept as strings, with no check or link between them here.
     */
    public static class Apply {
        private String applyUserId;
        private String targetUserId;
        private String categoryId;

        public String getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(String applyUserId) {
            this.applyUserId = applyUserId;
        }

        public String getTargetUserId() {
            return targetUserId;
        }

        public void setTargetUserId(String targetUserId) {
            this.targetUserId = targetUserId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }
    }

    /**
     * Has no fields, so an instance carries nothing but its presence.
     */
    public static class Client {
    }
}
