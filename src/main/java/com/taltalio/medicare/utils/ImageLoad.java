/*
 * Loads images into ImageView widgets through a three-level lookup. The first level is an
 * in-memory map of soft references, the second is PNG files in a subfolder of the app cache
 * directory, and the last is a download through NetUtils.getByte. All levels use the same key,
 * MD5Utils.getMD5String of the URL, so a bitmap found on one level can be stored on the others.
 * display runs the lookup on a new background thread and posts the result to the view's UI thread.
 * One shared instance holds the map, and its constructor sets CACHE_PATH.
 */
package com.taltalio.medicare.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.taltalio.medicare.net.NetUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImageLoad {
    /**
     * This field is static but assigned in the constructor, so it stays null until the first
     * getInstance call.
     */
    private static String CACHE_PATH;
    /**
     * The map is synchronized because each display call runs the lookup on its own thread. Soft
     * references let the runtime reclaim bitmaps under memory pressure; after that, get returns
     * null and the lookup falls back to disk.
     */
    Map<String, SoftReference<Bitmap>>  imageCache = Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

    Context mContext;
    static ImageLoad imageLoad;

    /**
     * 单例模式
     * @param context
     * @return
     */
    public static ImageLoad getInstance(Context context){
        // The context from the first call is kept; contexts passed in later calls are ignored.
        if(imageLoad==null) imageLoad = new ImageLoad(context);
        return imageLoad;
    }

    /**
     * 私有构造方法
     * @param context
     */
    private ImageLoad(Context context){
        mContext = context;
        CACHE_PATH= mContext.getCacheDir().getAbsolutePath() + "/taltalioImg";
    }


    /**
     * 加入缓存
     * @param path
     * @param bitmap
     */
    public void addBitmapToCache(String path,Bitmap bitmap){
        String key = MD5Utils.getMD5String(path);

        SoftReference<Bitmap>  softReference = new SoftReference<Bitmap>(bitmap);
        imageCache.put(key, softReference);
    }

    /**
     * 从缓存中获取数据
     * @param path
     * @return
     */
    public Bitmap getBitmapFromCache(String path){
        String key = MD5Utils.getMD5String(path);
        SoftReference<Bitmap>  softReference = imageCache.get(key);
        // Returns null both when the key was never stored and when the referenced bitmap has been
        // reclaimed.
        if(softReference==null) return null;
        Bitmap bitmap = softReference.get();
        return bitmap;
    }

    /**
     * 从本地缓存中获取图片
     * @param path
     * @return
     */
    public Bitmap getBitmapFromLocal(String path){

        // A missing cache file throws FileNotFoundException. It is caught here, so the method
        // returns null and the caller goes on to the network.
        try {
            String key = MD5Utils.getMD5String(path);
            File file = new File(CACHE_PATH,key);
            FileInputStream fileInputStream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
            fileInputStream.close();
            return bitmap;
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    public void setBitmapToLocal(String key,Bitmap bitmap){
        try {
            key=MD5Utils.getMD5String(key);
            File file = new File(CACHE_PATH,key);
            File parentFile = file.getParentFile();
            // The cache folder is created on the first write. If mkdirs fails, the bitmap is not
            // stored and no error is reported. PNG is lossless, so the quality value 100 does not
            // change the output.
            if(parentFile.exists()){
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
                fileOutputStream.close();
            }else{
                boolean makeDirs = parentFile.mkdirs();
                if(makeDirs){
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
                    fileOutputStream.close();
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void display(ImageView imageView,String url){
        display(imageView,url,0);
    }

    public void display(final ImageView imageView, final String url, final int defaultRes){
        // A null or empty URL skips all loading and shows defaultRes when one is given; 0 means no
        // placeholder.
        if(TextUtils.isEmpty(url)) {
            if(defaultRes!=0) imageView.setImageResource(defaultRes);
            return;
        }

        // The tag records which URL this view last asked for. The background thread compares it
        // before setting the image, so a view reused for another URL, as in a list, does not get a
        // late result from an earlier request.
        imageView.setTag(url);

        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = getBitmapFromCache(url);
                if(bitmap==null){
                    bitmap = getBitmapFromLocal(url);
                    // Only bitmaps fetched from the network are written to disk; a disk hit is
                    // copied into memory only.
                    if(bitmap==null){
                        byte[] mByte = NetUtils.getByte(url);
                        if(mByte!=null&&mByte.length>0) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            bitmap = BitmapFactory.decodeByteArray(mByte, 0, mByte.length, new BitmapFactory.Options());
                        }
                        if(bitmap!=null) {
                            addBitmapToCache(url, bitmap);
                            setBitmapToLocal(url, bitmap);
                        }
                    }else{
                        addBitmapToCache(url, bitmap);
                    }
                }

                // 判断这个imageview的图片是否还是这个url
                if(bitmap!=null){
                    if(((String)imageView.getTag()).equals(url)){
                        final Bitmap bMap = bitmap;
                        // post moves the update onto the view's UI thread, because views must not
                        // be changed from this worker thread.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bMap);
                            }
                        });
                    }
                }else{
                    // When all three levels fail, the placeholder is shown only if the view still
                    // belongs to this URL and defaultRes is non-zero.
                    if(((String)imageView.getTag()).equals(url)){
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                if(defaultRes!=0) {
                                    imageView.setImageResource(defaultRes);
                                }
                            }
                        });
                    }
                }
            }
        }).start();
    }
}
