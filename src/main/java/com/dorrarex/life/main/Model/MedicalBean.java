/*
 * Response holder with an int result and a message, whose DateBean wraps a list of MedicalVo
 * entries. Each MedicalVo keeps seven text fields: a name, a level, a department, a visiting time,
 * a resume, an image URL and a telephone number. The list is reached through getData().getData(),
 * and either call may return null.
 */
package com.dorrarex.life.main.Model;

import java.io.Serializable;
import java.util.List;

public class MedicalBean {

    private int result;
    private String message;
    private DateBean data;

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

    public DateBean getData() {
        return data;
    }

    public void setData(DateBean data) {
        this.data = data;
    }

    /**
     * DateBean only adds one more level of nesting around the list, which is why the list sits two
     * getData calls deep.
     */
    public static class DateBean {

        private List<MedicalVo> data;

        public List<MedicalVo> getData() {
            return data;
        }

        public void setData(List<MedicalVo> data) {
            this.data = data;
        }

        /**
         * Only MedicalVo implements Serializable, so a single entry can be passed alone by Java
         * serialization, while MedicalBean and DateBean cannot.
         */
        public static class MedicalVo implements Serializable {

            private String name;
            private String doctorlv;
            /**
             * The underscored field name is kept as it stands, and its getter and setter mirror
             * it.
             */
            private String hospital_depart;
            private String seedoctortime;
            private String doctorresume;
            private String imgurl;
            /**
             * The number is kept as text, so leading zeros and characters such as a plus sign
             * survive unchanged.
             */
            private String telephonenumber;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDoctorlv() {
                return doctorlv;
            }

            public void setDoctorlv(String doctorlv) {
                this.doctorlv = doctorlv;
            }

            public String getHospital_depart() {
                return hospital_depart;
            }

            public void setHospital_depart(String hospital_depart) {
                this.hospital_depart = hospital_depart;
            }

            public String getSeedoctortime() {
                return seedoctortime;
            }

            public void setSeedoctortime(String seedoctortime) {
                this.seedoctortime = seedoctortime;
            }

            public String getDoctorresume() {
                return doctorresume;
            }

            public void setDoctorresume(String doctorresume) {
                this.doctorresume = doctorresume;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getTelephonenumber() {
                return telephonenumber;
            }

            public void setTelephonenumber(String telephonenumber) {
                this.telephonenumber = telephonenumber;
            }
        }
    }
}
