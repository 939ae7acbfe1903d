/*
 * Derives body figures in centimetres and kilograms. It turns a given height and weight into a BMI
 * label, and turns the values stored through SaveData into an integer BMI, a basal metabolic rate,
 * an age in calendar years and the gap between initial and target weight. The getMoren helpers
 * replace SaveData's missing-value result of 1 with a default, writing it back before returning
 * it. BMI and metabolic results are truncated toward zero by int casts.
 */
package com.dorvedor.FitWeight.myapplication.tools;

import android.content.Context;
import android.util.Log;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class getBMI {
    /**
     * Returns null when either argument is 0. Otherwise it returns a label showing the truncated
     * BMI, with the band chosen from the untruncated value.
     */
    public static String getBMI(Context context, float shengaocm, float tizhongkg){
        String bmiStr=null;
        if(shengaocm!=0&&tizhongkg!=0) {
            Log.i("hhh",""+shengaocm);
            // Height in cm squared times 0.0001 is height in metres squared. For 170 cm that is
            // 2.89, so 65 kg gives 22.49, shown as 22 in the band above 18.5 and up to 24.9.
            double jiegoufenmu=shengaocm*shengaocm*0.0001;
            double bmiValue = tizhongkg/jiegoufenmu;
            int bM=(int)bmiValue;
            // Band tops are inclusive: exactly 18.5 gets the first label and exactly 24.9 the
            // second. A value such as 24.95 falls into the third band.
            if (bmiValue <= 18.5) {

                bmiStr = "BMI:"+bM+" |偏瘦";
            } else {
                if (bmiValue  <= 24.9) {
                    if (bmiValue > 18.5)
                        bmiStr = "BMI:"+bM+" |正常";
                } else {
                    if (bmiValue <= 29.9) {
                        if (bmiValue > 24.9)
                            bmiStr = "BMI:"+bM+" |偏胖";
                    } else {
                        if(bmiValue <= 35.0){
                            if (bmiValue >29.9)
                                bmiStr = "BMI:"+bM+" |肥胖";
                        }else{
                            if(bmiValue > 35.0){
                                bmiStr = "BMI:"+bM+" |重度肥胖";
                            }
                        }


                    }
                }
            }
        }
        return bmiStr;
    }

    public static int getBMINum(Context context){
        int bmiNum=0;
        // Unset height and weight both read as 1 and pass the zero check, giving 1 / 0.0001 =
        // 10000.
        int shengaocm=SaveData.getshengao(context,"mshengao");
        int tizhongkg=SaveData.gettianjiatizhong(context,"tianjiatizhong");
        if(shengaocm!=0&&tizhongkg!=0) {
            double jiegoufenmu=shengaocm*shengaocm*0.0001;
            double bmiValue = tizhongkg/jiegoufenmu;
            bmiNum=(int)bmiValue;
        }
        return bmiNum;
    }
    //基础代谢
    public static int getBMNum(Context context){
        int bmrNum=0;
        int nian=SaveData.getnian(context,"nian");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        // java.sql.Date extends java.util.Date, so the formatter accepts it. The year is taken in
        // the default time zone.
        Date curDate = new Date(System.currentTimeMillis());
        String jinnian=formatter.format(curDate);
        int jin=Integer.parseInt(jinnian);
        // Age counts whole calendar years only: a stored 1990 in 2020 gives 30 whatever the day of
        // birth.
        int nianling=jin-nian;
        int shengaocm=SaveData.getshengao(context,"mshengao");
        int tizhongkg=SaveData.gettianjiatizhong(context,"tianjiatizhong");
        // A stored year equal to the current year gives an age of 0, which skips the formula and
        // returns 0.
        if(shengaocm!=0&&tizhongkg!=0&&nianling!=0) {
            // 65 kg, 170 cm, age 30: 650 + 1062.5 − 150 + 5 = 1567.5, returned as 1567; a woman
            // gets −161 in place of +5, 1401.
            int sexTerm="女".equals(SaveData.getxingbie(context,"xingbie"))?-161:5;
            double bmrValue=tizhongkg*10+6.25*shengaocm-5*nianling+sexTerm;
            bmrNum=(int)bmrValue;
        }
        return bmrNum;
    }

    public static int getMorenShengao(Context context){
        int num=SaveData.getshengao(context,"mshengao");
                // A first call stores 170 and rereads it. A height actually saved as 1 is also
                // replaced.
                if(num==1){
                    SaveData.saveshengao(context,170);
                    num=SaveData.getshengao(context,"mshengao");
                }
                return num;
    }
    public static int getMorenChushi(Context context){
        // Follows the same pattern with key "chushiWeight" and default 50.
        int num=SaveData.getchushitizhong(context,"chushiWeight");
        if(num==1){
            SaveData.savechushitizhong(context,50);
            num=SaveData.getchushitizhong(context,"chushiWeight");
        }
        return num;
    }
    public static int getMorenMubiao(Context context){
        // Follows the same pattern with key "mubiaoWeight" and default 50.
        int num=SaveData.getmubiaotizhong(context,"mubiaoWeight");
        if(num==1){
            SaveData.savemubiaotizhong(context,50);
            num=SaveData.getmubiaotizhong(context,"mubiaoWeight");
        }
        return num;
    }
    public static int getMorenTianjia(Context context){
        // Follows the same pattern with key "tianjiatizhong" and default 50.
        int num=SaveData.gettianjiatizhong(context,"tianjiatizhong");
        if(num==1){
            SaveData.savetianjiatizhong(context,50);
            num=SaveData.gettianjiatizhong(context,"tianjiatizhong");
        }
        return num;
    }
    //获取年龄
    public static int myAge(Context context){
        // Uses the same year difference as getBMNum but skips its zero check, so an unset year
        // returns the current year minus 1.
        int nian=SaveData.getnian(context,"nian");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());
        String jinnian=formatter.format(curDate);
        int jin=Integer.parseInt(jinnian);
        int nianling=jin-nian;
        return nianling;
    }
    public static int julimubiao(Context context){
        int mubiao=SaveData.getmubiaotizhong(context,"mubiaoWeight");
        int chushi=SaveData.getchushitizhong(context,"chushiWeight");
        // Subtracts target from initial weight: 80 and 65 give 15. A target above the start gives
        // a negative number, and both unset give 0.
        int shengyu=chushi-mubiao;
        return shengyu;
    }

}
