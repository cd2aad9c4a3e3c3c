/*
 * Keeps one shared J2V8 runtime in a static field and runs a JavaScript bundle in it, so that
 * named global functions can be called with one string argument and return a string. initalizeJs
 * reads the bundle from the app's files directory, or from the packaged asset when no such file
 * exists. It caches the text in jssource and runs it through loadScript, which also records it in
 * script. Before each call, the call methods create a new runtime if the current one has been
 * released. runSemanticRecog and runSemanticRecogWithAppid serialise a parameter map to JSON and
 * call globalAppletParse; on failure they reload the bundle and retry recursively, counting
 * attempts in the shared recurveCount.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calvovo.library.utils.GsonUtils;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.Charsets;

public class V8Util_V3 {
    /**
     * Cached bundle text; while it is empty, initalizeJs reads the bundle again, and once it is
     * filled, later initialisations only re-execute it.
     */
    private static String jssource = "";
    /**
     * One shared exception instance, thrown by the default-script methods while no script has been
     * loaded.
     */
    private static final Exception noscriptexception = new Exception("no script found!");
    /**
     * Set only by loadScript, so it stays null until a script has been executed in the runtime.
     */
    private static String script;
    /**
     * Created when the class loads; the call methods replace it whenever it has been released.
     */
    private static V8 v8 = V8.createV8Runtime();
    /**
     * A copy in the files directory takes precedence over the packaged asset. If reading or
     * executing fails, the asset is read and executed again; failures on that path are only
     * printed.
     */
    private static void initalizeJs(Context context){
        File dir = context.getFilesDir();
        final File file = new File(dir,"applet.min.js");
        InputStream ins = null;
        try {
            // Skips reading when the text is already cached, so ins stays null and the finally
            // blocks must null-check it.
            if (TextUtils.isEmpty(jssource)){
                if (file.exists()){
                    ins = new FileInputStream(file);
                }else {
                    ins = context.getAssets().open("applet.min.js");
                }
                jssource = getScriptText(ins);
            }
            // Runs even when the text was cached, so the bundle's globals are defined again in the
            // current runtime.
            loadScript(jssource);
        }catch (Exception e){
            Log.e("V8Util_V3","initalizeJs: js初始化失败，重新解析包里js文件");
            e.printStackTrace();
            try {
                // The fallback goes straight to the asset and ignores any copy in the files
                // directory.
                ins = context.getAssets().open("applet.min.js");
                jssource = getScriptText(ins);
                ins.close();
                loadScript(jssource);
            }catch (Exception ex){
                ex.printStackTrace();
            } finally {
                if (ins != null){
                    try {
                        ins.close();
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                    }
                }
            }
        }
        finally {
            if (ins != null){
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Throws FileNotFoundException before anything is read if the file is missing; otherwise
     * delegates to the stream overload, which closes the stream.
     */
    public static String getScriptText(File file) throws FileNotFoundException {
        FileInputStream ins = new FileInputStream(file);
        return getScriptText(ins);
    }

    /**
     * Reads in 1024-byte chunks and decodes the collected bytes as UTF-8. On an IOException it returns
     * whatever was read so far. The stream is always closed here.
     */
    public static String getScriptText(InputStream ins){
        ByteArrayOutputStream scriptSource = new ByteArrayOutputStream();
        try {
            byte[] readByte = new byte[1024];
            int len = -1;
            // For example, a 2500-byte stream arrives as reads of 1024, 1024 and 452 bytes before
            // read returns -1.
            while ((len = ins.read(readByte))!=-1) {
                scriptSource.write(readByte, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (ins != null){
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new String(scriptSource.toByteArray(), Charsets.UTF_8);
    }

    /**
     * Records the text first, then executes it in the shared runtime, where its globals stay
     * defined until that runtime is released.
     */
    public static void loadScript(String script){
        V8Util_V3.script = script;
        v8.executeVoidScript(script);
    }


    /**
     * 返回function方法体执行结果
     * @param functionName 必须预先声明script
     * @param parames
     * @return
     */
    public static String excuteStringFunction(String functionName, String parames) {
        long t1 = System.currentTimeMillis();
        // A fresh runtime re-executes the cached jssource, not the last value passed to
        // loadScript.
        if (v8.isReleased()){
            v8 = V8.createV8Runtime();
            v8.executeVoidScript(jssource);
        }
        long t2 = System.currentTimeMillis();
        System.out.println((t2-t1));
        // parames is pushed as the only element, so the JS function receives one string argument.
        V8Array array = new V8Array(v8).push(parames);
        String jsstring = v8.executeStringFunction(functionName, array);
        try {
            // The runtime is released after every call, so the next call through any method finds
            // it released and creates a new one.
            v8.release();
            //判断是否还拥有其他的V8引擎实例
            if(V8.getActiveRuntimes() != 0) {
                throw new IllegalStateException("V8Runtimes not properly released");
            }
        }catch (IllegalStateException e){
            System.out.println(e.getMessage());
        }
        long t3 = System.currentTimeMillis();
        System.out.println((t3-t2));
        return jsstring;
    }

    /**
     * 使用函数名称与入参获取方法的执行结果，方法必须预先声明在默认脚本中。
     * @param functionName 函数名称
     * @param parames 入参，仅支持一个参数的JSON类型
     * @return 接口返回值
     */
    public static String excuteStringFunctionNotReleaseWithDefaultScript( String functionName, String parames) throws Exception {
        long t2 = System.currentTimeMillis();
        // Unlike excuteStringFunction, a recreated runtime is not given any script here.
        if (v8.isReleased()){
            v8 = V8.createV8Runtime();
        }
        // Checks only that loadScript has run at some point, not that the current runtime holds
        // the script.
        if (script == null){
            throw noscriptexception;
        }
        long t3 = System.currentTimeMillis();
        V8Array array = new V8Array(v8).push(parames);
        String jsstring = v8.executeStringFunction(functionName, array);
        long t4 = System.currentTimeMillis();
        // Only the argument array is released; the runtime stays alive for later calls.
        array.release();

        return jsstring;
    }

    /**
     * 使用函数名称与入参获取方法的执行结果，方法必须预先声明在默认脚本中。
     * @param functionName 函数名称
     * @param parames 入参，仅支持一个参数的JSON类型
     * @return 接口返回值
     */
    public static String excuteStringFunctionNotReleaseWithDefaultScript( String functionName, String parames,String param2) throws Exception {
        long t2 = System.currentTimeMillis();
        if (v8.isReleased()){
            v8 = V8.createV8Runtime();
        }
        if (script == null){
            throw noscriptexception;
        }
        long t3 = System.currentTimeMillis();
        V8Array array = new V8Array(v8).push(parames);
        String jsstring = v8.executeStringFunction(functionName, array);
        long t4 = System.currentTimeMillis();
        array.release();

        return jsstring;
    }


    public static String excuteStringFunctionNotRelease(String script, String functionName, String parames) {
        long t1 = System.currentTimeMillis();
        if (v8.isReleased()){
            v8 = V8.createV8Runtime();
        }
        // Executes the given script in the shared runtime before the call, and its globals remain
        // available to later calls.
        v8.executeVoidScript(script);
        long t2 = System.currentTimeMillis();
        V8Array array = new V8Array(v8).push(parames);
        String jsstring = v8.executeStringFunction(functionName, array);
        long t3 = System.currentTimeMillis();
        return jsstring;
    }

    public static Object excuteNoParamFunction(String script){
        long t1 = System.currentTimeMillis();
        // Uses its own local runtime, separate from the shared field, and releases it after
        // executeScript returns.
        V8 v8 = V8.createV8Runtime();
        long t2 = System.currentTimeMillis();
        Object result = v8.executeScript(script);
        long t3 = System.currentTimeMillis();
        try {
            v8.release();
            if(V8.getActiveRuntimes() != 0) {
                throw new IllegalStateException("V8Runtimes not properly released");
            }
        }catch (IllegalStateException e){

        }
        return result;
    }

    /**
     * Shared by both semantic methods; it counts nested attempts and is reset to 0 when the
     * outermost call returns.
     */
    private static int recurveCount = 0;
    /**
     * 语义解析
     * @param context
     * @param title
     * @return
     */
    public static String runSemanticRecog(Context context, String title){
        String jsstr = "";
        Map<String,Object> params = new HashMap<>();
        params.put("title",title);
        params.put("platform","android");
        params.put("parseType","random");
        // A null or empty title returns "{}" without calling into JavaScript.
        if (!TextUtils.isEmpty(title)){
            recurveCount++;
            try {
                jsstr = V8Util_V3.excuteStringFunctionNotReleaseWithDefaultScript("globalAppletParse", GsonUtils.getInstance().toJson(params));
            } catch (Exception e) {
                e.printStackTrace();
                // Reloading the bundle runs loadScript, so script becomes non-null before the
                // retry.
                initalizeJs(context.getApplicationContext());
                // Trace: attempts 1 to 4 fail and recurse with the count at 1, 2, 3 and 4; attempt
                // 5 fails with the count at 5 and returns "{}", so there are at most five
                // attempts.
                if (recurveCount < 5){
                    jsstr = runSemanticRecog(context,title);
                }else {
                    jsstr = "{}";
                }
            }
        }else {
            jsstr = "{}";
        }
        // Runs after success or after the final give-up, so the next top-level call starts
        // counting from zero.
        recurveCount = 0;
        return jsstr;
    }

    /**
     * 指定小程序id生成小程序语义解析
     * @param context context 用于重新初始化V8脚本引擎
     * @param title  语义表达
     * @param appletId   指定的小程序
     * @return
     */
    public static String runSemanticRecogWithAppid(Context context, String title,String appletId){
        // Same flow and retry limit as runSemanticRecog, but it sends action "add", parseType
        // "assign" and a parsed appletId, so the script parses for the specified applet.
        String jsstr = "";
        Map<String,Object> params = new HashMap<>();
        params.put("title",title);
        params.put("platform","android");
        params.put("action","add");
        params.put("parseType","assign");
        params.put("appletId", StringUtils.parseInt(appletId));
        if (!TextUtils.isEmpty(title)){
            recurveCount++;
            try {
                jsstr = V8Util_V3.excuteStringFunctionNotReleaseWithDefaultScript("globalAppletParse", GsonUtils.getInstance().toJson(params));
            } catch (Exception e) {
                e.printStackTrace();
                initalizeJs(context.getApplicationContext());
                if (recurveCount < 5){
                    jsstr = runSemanticRecogWithAppid(context,title,appletId);
                }else {
                    jsstr = "{}";
                }
            }
        }else {
            jsstr = "{}";
        }
        recurveCount = 0;
        return jsstr;
    }
}
