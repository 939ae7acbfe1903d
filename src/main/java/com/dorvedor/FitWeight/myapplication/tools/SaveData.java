/*
 * Persists profile and progress numbers through Android SharedPreferences, giving each value its
 * own private preferences file named by the matching static field. Every save method writes one
 * fixed key into its file and commits before returning. Every get method opens the same file but
 * reads whatever key the caller passes, so callers must repeat the key the saver used. Integer
 * getters return 1 when the key is absent, and the default helpers in getBMI treat that 1 as "not
 * yet set". The sex getter instead falls back to a string default.
 */
package com.dorvedor.FitWeight.myapplication.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveData {
    /**
     * Each field names a preferences file. For most pairs it is also the key written inside that
     * file, but the target weight, initial weight and height savers use other keys, noted on those
     * savers.
     */
    private static String tianjiatizhong="tianjiatizhong";//添加体重
    private static String mubiaotizhong="mubiaotizhong";//目标体重
    private static String chushitizhong="chushitizhong";//初始体重
    private static String shengao="shengao";
    private static String xingbie="xingbie";//性别
    private static String nian="nian";
    private static String yue="yue";//月
    private static String benzhou="benzhou";//本周
    private static String benyue="benyue";//本月
    private static String chixu="chixu";//持续

    public static void savetianjiatizhong(Context context, int value){
        // MODE_PRIVATE is reached through the instance but is a static constant of Context, so any
        // Context passed here opens the same app-private file.
        SharedPreferences sharedPreferences=context.getSharedPreferences(tianjiatizhong,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("tianjiatizhong",value);
        // commit() writes synchronously on the calling thread, and its boolean success result is
        // not checked.
        editor.commit();
    }
    /**
     * Only the key "tianjiatizhong" finds the saved value. Any other key returns the default 1,
     * which cannot be told apart from a stored 1.
     */
    public static int gettianjiatizhong(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(tianjiatizhong,
                context.MODE_PRIVATE);
        // getInt throws ClassCastException if the key holds a non-integer value.
        return sharedPreferences.getInt(key,1);
    }
    //目标体重
    public static void savemubiaotizhong(Context context, int value){
        SharedPreferences sharedPreferences=context.getSharedPreferences(mubiaotizhong,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // The key is "mubiaoWeight", not the file name, so getmubiaotizhong must be called with
        // that string to see this value.
        editor.putInt("mubiaoWeight",value);
        editor.commit();
    }
    public static int getmubiaotizhong(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(mubiaotizhong,
                context.MODE_PRIVATE);
        return sharedPreferences.getInt(key,1);
    }
    //初始体重
    public static void savechushitizhong(Context context, int value){
        SharedPreferences sharedPreferences=context.getSharedPreferences(chushitizhong,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // The key is "chushiWeight", so getchushitizhong needs that string rather than the file
        // name.
        editor.putInt("chushiWeight",value);
        editor.commit();
    }
    public static int getchushitizhong(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(chushitizhong,
                context.MODE_PRIVATE);
        return sharedPreferences.getInt(key,1);
    }
    //身高
    public static void saveshengao(Context context, int value){
        SharedPreferences sharedPreferences=context.getSharedPreferences(shengao,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // The key is "mshengao", so getshengao needs that string rather than the file name.
        editor.putInt("mshengao",value);
        editor.commit();
    }
    public static int getshengao(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(shengao,
                context.MODE_PRIVATE);
        return sharedPreferences.getInt(key,1);
    }
    //性别
    public static void saveSex(Context context, String str){
        SharedPreferences sharedPreferences=context.getSharedPreferences(xingbie,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // A null str is stored as a removal of the key, so the getter then returns its default.
        editor.putString("xingbie",str);
        editor.commit();
    }
    public static String getxingbie(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(xingbie,
                context.MODE_PRIVATE);
        // A missing key yields "男" rather than 1, so an unset sex reads the same as a stored "男".
        return sharedPreferences.getString(key,"男");
    }
    //年
    public static void savenian(Context context, int value){
        SharedPreferences sharedPreferences=context.getSharedPreferences(nian,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("nian",value);
        editor.commit();
    }
    public static int getnian(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(nian,
                context.MODE_PRIVATE);
        // A missing year returns 1, which getBMI subtracts from the current calendar year when it
        // computes an age.
        return sharedPreferences.getInt(key,1);
    }
    //月
    public static void saveyue(Context context, int value){
        SharedPreferences sharedPreferences=context.getSharedPreferences(yue,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("yue",value);
        editor.commit();
    }
    public static int getyue(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(yue,
                context.MODE_PRIVATE);
        return sharedPreferences.getInt(key,1);
    }

    /**
     * The file name and key are both "benzhou". It follows the same save/get pattern with a
     * default of 1.
     */
    public static void savebenzhou(Context context, int value){
        SharedPreferences sharedPreferences=context.getSharedPreferences(benzhou,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("benzhou",value);
        editor.commit();
    }
    public static int getbenzhou(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(benzhou,
                context.MODE_PRIVATE);
        return sharedPreferences.getInt(key,1);
    }

    /**
     * The file name and key are both "benyue", with the same default of 1 when unset.
     */
    public static void savebenyue(Context context, int value){
        SharedPreferences sharedPreferences=context.getSharedPreferences(benyue,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("benyue",value);
        editor.commit();
    }
    public static int getbenyue(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(benyue,
                context.MODE_PRIVATE);
        return sharedPreferences.getInt(key,1);
    }
    /**
     * The file name and key are both "chixu". Like the others, it returns 1 until a value has been
     * committed.
     */
    public static void savechixu(Context context, int value){
        SharedPreferences sharedPreferences=context.getSharedPreferences(chixu,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("chixu",value);
        editor.commit();
    }
    public static int getchixu(Context context,String key){
        SharedPreferences sharedPreferences=context.getSharedPreferences(chixu,
                context.MODE_PRIVATE);
        return sharedPreferences.getInt(key,1);
    }




}
