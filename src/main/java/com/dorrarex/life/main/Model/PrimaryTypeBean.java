/*
 * Holds a response envelope of a result code, a message and a list of type records, each with an
 * id, a name, several integer flags and four loosely typed fields. Plain getters and setters let a
 * deserializer or caller fill it, and Serializable lets the whole tree, nested records included,
 * go through Java serialization, such as a Bundle or Intent extra.
 */
package com.dorrarex.life.main.Model;

import java.io.Serializable;
import java.util.List;

public class PrimaryTypeBean implements Serializable {

    /**
     * Status code and text carried alongside data; the bean itself never interprets either.
     */
    private int result;
    private String message;
    /**
     * Null until set, so callers must check before iterating.
     */
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // DataBean does not override toString, so each list element prints as its class name and
        // hash code rather than its fields; a null list prints as null.
        return "PrimaryTypeBean{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {

        /**
         * Field names stay in snake_case; renaming one changes the name that Java serialization
         * and any reflection-based mapper see.
         */
        private int type_id;
        private String name;
        /**
         * Typed as Object, so any runtime type may arrive and callers must check before casting;
         * when this bean is serialized, the value must itself be serializable or writing fails
         * with NotSerializableException.
         */
        private Object props;
        private Object params;
        /**
         * Plain ints rather than booleans, so any integer is accepted, and each reads 0 when never
         * set.
         */
        private int disabled;
        private int is_physical;
        private int have_prop;
        private int have_parm;
        private int join_brand;
        private int have_field;
        private Object brand_ids;
        private int join_spec;
        private Object spec_ids;

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getProps() {
            return props;
        }

        public void setProps(Object props) {
            this.props = props;
        }

        public Object getParams() {
            return params;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public int getDisabled() {
            return disabled;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public int getIs_physical() {
            return is_physical;
        }

        public void setIs_physical(int is_physical) {
            this.is_physical = is_physical;
        }

        public int getHave_prop() {
            return have_prop;
        }

        public void setHave_prop(int have_prop) {
            this.have_prop = have_prop;
        }

        public int getHave_parm() {
            return have_parm;
        }

        public void setHave_parm(int have_parm) {
            this.have_parm = have_parm;
        }

        public int getJoin_brand() {
            return join_brand;
        }

        public void setJoin_brand(int join_brand) {
            this.join_brand = join_brand;
        }

        public int getHave_field() {
            return have_field;
        }

        public void setHave_field(int have_field) {
            this.have_field = have_field;
        }

        public Object getBrand_ids() {
            return brand_ids;
        }

        public void setBrand_ids(Object brand_ids) {
            this.brand_ids = brand_ids;
        }

        public int getJoin_spec() {
            return join_spec;
        }

        public void setJoin_spec(int join_spec) {
            this.join_spec = join_spec;
        }

        public Object getSpec_ids() {
            return spec_ids;
        }

        public void setSpec_ids(Object spec_ids) {
            this.spec_ids = spec_ids;
        }
    }
}
