/*
 * Declares the life-day settings contract: a Sex enum with numeric codes, a view that shows and
 * returns birthday, sex and age, and a controller that sets each.
 */
package com.calvovo.dros.nativepackage.uisdk.lifeday;

public interface ILifeDaySetting {

    enum Sex{

        /**
         * Codes are 0, 1 and 3, not ordinal positions, so store and compare getCode rather than
         * ordinal(); setCode and setName change the single shared constant program-wide.
         */
        MAN(0,"男性"),FEMALE(1,"女性"),OTHER(3,"其他");

        private int code;
        private String name;

        Sex(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    interface ILifeDaySettingView{
        void onSetBirthday(String birthday);
        void onSetSex(Sex sex);
        void onSetAge(int age);

        int getAge();
        Sex getSex();
        String getBirthdayYYYYMMDD();
    }
    interface ILifeDaySettingController{
        void setBirthdayYYYYMMDD(String birthdayYYYYMMDD);
        void setSex(Sex sex);
        void setAge(int age);
    }

}
