/*
 * Wraps an int result and a list of DataBean pairs, each a cat_id and a name. It carries no
 * message field.
 */
package com.dorrarex.life.main.Model;

import java.util.List;

public class ChildTypeBean {

    private int result;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A boxed Integer, so an absent id stays null rather than 0; unboxing a null cat_id into
         * an int throws NullPointerException.
         */
        private Integer cat_id;
        private String name;

        public Integer getCat_id() {
            return cat_id;
        }

        public void setCat_id(Integer cat_id) {
            this.cat_id = cat_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
