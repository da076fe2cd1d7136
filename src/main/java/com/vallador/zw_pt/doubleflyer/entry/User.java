/*
 * Wraps a single UserDataBean that holds one token string; both levels are plain holders, so
 * getUser_data() returns null until it is set, and the token can be null as well.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class User {
    private UserDataBean user_data;

    public UserDataBean getUser_data() {
        return user_data;
    }

    public void setUser_data(UserDataBean user_data) {
        this.user_data = user_data;
    }

    public static class UserDataBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
