/*
 * Response holder for a list of search attributes, each with an id, a name and a list of option
 * strings under optionAr. Reaching the options takes getData().getAttrList().get(i).getOptionAr(),
 * and any step may be null.
 */
package com.dorrarex.life.main.Model;

import java.util.List;

public class SearchParamBean {

    private int result;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<AttrListBean> attrList;

        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        public void setAttrList(List<AttrListBean> attrList) {
            this.attrList = attrList;
        }

        /**
         * Static nesting lets an AttrListBean be created without a DataBean instance.
         */
        public static class AttrListBean {

            private String id;
            private String name;
            /**
             * The getter returns the stored list itself, so changes made through it alter this
             * bean; the list may be null or empty.
             */
            private List<String> optionAr;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getOptionAr() {
                return optionAr;
            }

            public void setOptionAr(List<String> optionAr) {
                this.optionAr = optionAr;
            }
        }
    }
}
