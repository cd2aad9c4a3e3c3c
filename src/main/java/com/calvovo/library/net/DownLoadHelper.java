/*
 * Runs file downloads through FileDownLoader on the BaseApplication.io() scheduler and delivers
 * results on the Android main thread using RxJava 1 observables. Both download paths wrap one
 * blocking download call in Observable.create and turn an IOException or a null result into
 * onError. They share schedulersTransformer, so subscriber callbacks land on the main thread.
 * downloadAndUnzipFile adds a second step in its own subscriber: it unzips the archive into the
 * target directory, deletes the archive, then forwards the result to the caller's subscriber. A
 * lazily created shared instance is available through getInstance.
 */
package com.calvovo.library.net;

import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.net.models.FileInfo;
import com.calvovo.library.net.utils.FileDownLoader;
import com.calvovo.library.utils.ZipUtils;

import java.io.File;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DownLoadHelper {
  private static DownLoadHelper mInstance;
  /*
   * 在io线程执行，在主线程回调
   */
  final Observable.Transformer schedulersTransformer = new Observable.Transformer() {
    @Override
    public Object call(Object observable) {
      return ((Observable) observable).subscribeOn(BaseApplication.io())
          .unsubscribeOn(BaseApplication.io())
          .observeOn(AndroidSchedulers.mainThread());
    }
  };

  public Subscription downloadFile(String url, String destFileDir, OnDownloadListener listener,
      BaseSubscriber<FileInfo> subscriber) {

    // Delegates to the five-argument overload, passing an empty string as fileName.
    return downloadFile(url, destFileDir, "", listener, subscriber);
  }

  public Subscription downloadFile(String url, String destFileDir, final String fileName,
      final OnDownloadListener onDownloadListener, BaseSubscriber<FileInfo> subscriber) {
    return Observable.create(
        new Observable.OnSubscribe<FileInfo>() {
          @Override
          public void call(Subscriber<? super FileInfo> subscriber) {
            // Returning early here avoids starting a blocking download for a subscriber that has
            // already unsubscribed.
            if (subscriber.isUnsubscribed()) {
              return;
            }
            //通过异常将接口的错误直接发送到下游
            FileInfo downloanModel = null;
            try {
              // The download runs synchronously on the io thread that subscribeOn picked, and
              // onDownloadListener is handed straight to FileDownLoader.
              downloanModel = new FileDownLoader().download(url, destFileDir, fileName,
                  onDownloadListener);
            } catch (IOException e) {
              e.printStackTrace();
              subscriber.onError(e);
              return;
            }
            // A null model without an exception is still reported as a failure, so downstream
            // never receives a null item.
            if (downloanModel == null) {
              subscriber.onError(new IOException("下载失败"));
              return;
            }
            subscriber.onNext(downloanModel);
            subscriber.onCompleted();
          }
        }
    ).compose(schedulersTransformer)
        .onBackpressureBuffer()
        .subscribe(subscriber);
  }

  /**
   * 获取实例
   *
   * @return DownLoadHelper
   */
  public static DownLoadHelper getInstance() {
    // Double-checked: the outer test skips locking once the instance exists, and the inner test
    // stops two threads that both saw null from each creating one.
    if (mInstance == null) {
      synchronized (DownLoadHelper.class) {
        if (mInstance == null) {
          mInstance = new DownLoadHelper();
        }
      }
    }
    return mInstance;
  }

  /**
   * 下载并且自动解压缩zip文件
   *
   * @param url                    下载地址
   * @param destFile               解压文件的目标目录，目标目录位于下载zip目录的前一个目录，将删除zip文件
   * @param callBackSubscriber     结果回调
   */
  public void downloadAndUnzipFile(String url, final File destFile, final BaseSubscriber callBackSubscriber) {
    // A null target is reported synchronously on the calling thread, and no Observable is created.
    if (destFile == null) {
      if (callBackSubscriber != null) {
        callBackSubscriber.onError(new IOException("文件不存在！"));
      }
      return;
    }
    Observable.create(
        new Observable.OnSubscribe<FileInfo>() {
          @Override
          public void call(Subscriber<? super FileInfo> subscriber) {
            if (subscriber.isUnsubscribed()) {
              return;
            }
            //通过异常将接口的错误直接发送到下游
            FileInfo fileInfo = null;
            try {
              // The archive is saved into destFile's parent directory, which is why onNext
              // rebuilds the zip path from that parent and the file name in FileInfo.
              fileInfo = new FileDownLoader()
                  .download(url, destFile.getParent(), "", null);
            } catch (IOException e) {
              e.printStackTrace();
              subscriber.onError(e);
              return;
            }
            if (fileInfo == null) {
              subscriber.onError(new IOException("下载失败"));
              return;
            }
            // No onCompleted is sent upstream; the caller's completion is signalled from onNext
            // below, after unzipping succeeds.
            subscriber.onNext(fileInfo);
          }
        }).compose(schedulersTransformer)
        .onBackpressureBuffer()
        .subscribe(new BaseSubscriber<FileInfo>() {
          @Override
          public void onError(ExceptionHandle.ResponeThrowable e) {
            callBackSubscriber.onError(e);
          }

          @Override
          public void onNext(FileInfo fileInfo) {
            try {
              // Example: destFile /a/b/out with a downloaded name of x.zip gives zipPath
              // /a/b/x.zip, which is unzipped into /a/b/out.
              String zipPath = destFile.getParent() + File.separator + fileInfo.getFileName();
              // If unzipping or deleting throws, the catch forwards the error, and the caller then
              // gets no onNext and no onCompleted.
              ZipUtils.unzipFile(zipPath, destFile.getAbsolutePath());
              ZipUtils.deleteFile(zipPath);
              callBackSubscriber.onNext(fileInfo);
              // Calls this subscriber's own onCompleted, which forwards completion to
              // callBackSubscriber.
              onCompleted();
            } catch (IOException e) {
              e.printStackTrace();
              callBackSubscriber.onError(e);
            }
          }

          @Override
          public void onCompleted() {
            callBackSubscriber.onCompleted();
          }
        });
  }


  /**
   * Passed through to FileDownLoader by the first downloadFile path; downloadAndUnzipFile passes
   * null instead.
   */
  public interface OnDownloadListener {
    void onDownloading(FileInfo info);

    void onDownloadSuccess();
  }
}
