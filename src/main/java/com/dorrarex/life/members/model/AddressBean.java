/*
 * Plain data holder for an address response: an int result and a DataBean that carries a list of
 * AddressList entries plus a separately stored defaultAddress. Each method only reads or writes
 * its field, so nothing links defaultAddress to the list or checks def_addr against it. Unset
 * references stay null and unset ints stay 0.
 */
package com.dorrarex.life.members.model;

import java.io.Serializable;
import java.util.List;

public class AddressBean {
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
        private List<AddressList> addressList;
        private AddressList defaultAddress;

        public List<AddressList> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressList> addressList) {
            this.addressList = addressList;
        }

        public AddressList getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(AddressList defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        /**
         * The only Serializable class in this file, so an entry can be serialized on its own; its
         * fields are Integer, String and int, all of which are serializable.
         */
        public static class AddressList implements Serializable {
            /**
             * A boxed Integer, unlike the other numeric fields, so an id can be absent as null;
             * unboxing a null value into an int throws NullPointerException.
             */
            private Integer addr_id;
            private String name;
            private String mobile;
            private String addr;
            private int def_addr;

            public Integer getAddr_id() {
                return addr_id;
            }

            public void setAddr_id(Integer addr_id) {
                this.addr_id = addr_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public int getDef_addr() {
                return def_addr;
            }

            public void setDef_addr(int def_addr) {
                this.def_addr = def_addr;
            }
        }
    }
}
