/*
 * Shows a file given by URL inside a fragment. In main the URL's last path segment is split into a
 * base name and an extension, which decide everything later. After storage permission, mp4 and mp3
 * are played straight from the URL in a VideoView. Other types are opened from a local copy if a
 * non-empty one exists, or fetched with DownloadManager. During the download a ContentObserver
 * updates the progress views and opens the file once it succeeds. openFileReader shows images in a
 * zoomable view, refuses a few archive or mind-map formats with a toast, and hands the rest to the
 * TBS reader as a cache copy with its real extension. onDestroy clears that cache, stops the
 * reader and unregisters the observer.
 */
package com.welvovel.foundation.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.welvovel.foundation.R;
import com.welvovel.foundation.util.Encipher;
import com.welvovel.foundation.util.FileUtils;
import com.welvovel.foundation.util.L;
import com.welvovel.foundation.util.ToastUtil;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class HryFileBrowFragment extends AbsFragment {

    private static final String TAG = "HryFileBrowFragment";
    RelativeLayout mTBSContainer;
    SubsamplingScaleImageView mImageView;
    TbsReaderView mTBSView;
    VideoView mVideoView;
    LinearLayout mDownloadContainer;
    TextView mDownloadText;
    ProgressBar mDownloadProgressbar;

    private String mFileUrl = "";
    private String mFileName = "";
    private String mFileExt = "";
    private String mLocalName = "";

    /**
     * Matched in onRequestPermissionsResult to recognise the storage request made by
     * requestPermission.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    /**
     * The URL is stored in the arguments bundle rather than a field, so it is available again in
     * onCreate when the system recreates the fragment.
     */
    public static HryFileBrowFragment getInstance(String url) {

        HryFileBrowFragment fragment = new HryFileBrowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFileUrl = getArguments().getString("url");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filebrow;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Views are looked up through getView(), so main has to run after the fragment's view
        // exists.
        mTBSContainer = getView().findViewById(R.id.rl_doc);
        mImageView = getView().findViewById(R.id.iv_img);
        mVideoView = getView().findViewById(R.id.videoview);
        mDownloadContainer = getView().findViewById(R.id.ll_download);
        mDownloadText = getView().findViewById(R.id.tv_download);
        mDownloadProgressbar = getView().findViewById(R.id.pb_download);
        //获取文件名
        String name = FileUtils.parseName(mFileUrl);
        L.e("name:" + name);
        // A name without a dot stops here: no extension is known, so no permission is asked and
        // nothing is opened or downloaded.
        if (!TextUtils.isEmpty(name) && name.contains(".")) {
            // The split is at the last dot, e.g. "report.v2.pdf" gives mFileName "report.v2" and
            // mFileExt "pdf".
            int index = name.lastIndexOf(".");
            mFileExt = name.substring(index + 1);
            mFileName = name.substring(0, index);
            // The downloaded copy is named by the MD5 of the whole URL, so files that share a
            // base name but differ in extension or origin are not taken for one another.
            mLocalName = Encipher.setEncryption(mFileUrl);
            L.e(TAG, "fileName:" + mFileName + " fileExt:" + mFileExt);
        } else {
            L.e(TAG, "get file name failed");
            return;
        }

        requestPermission();

    }

    private void requestPermission() {
        // If storage permission is already held, the file is handled at once. Otherwise the
        // outcome arrives later in onRequestPermissionsResult with PERMISSIONS_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        } else {
            openordownload();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                // An empty result array or any single denial ends here, leaving the download area
                // shown and no file opened.
                if (grantResults.length == 0) {
                    return;
                }
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        return;
                    }
                }
                openordownload();
                break;
        }
    }

    private void openordownload() {
        //视频播放
        if (mFileExt.equals("mp4") || mFileExt.equals("mp3")) {
            mDownloadContainer.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            // The controller anchored to the video view gives play and seek controls and keeps the
            // screen on during playback.
            MediaController mc = new MediaController(mContext);
            mc.setAnchorView(mVideoView);
            mc.setKeepScreenOn(true);
            mVideoView.setMediaController(mc);
            mVideoView.setVideoPath(mFileUrl);
            mVideoView.start();

            return;
        }

        // The local copy is keyed by mLocalName, the URL's digest. This is the same name passed
        // to setDestinationInExternalFilesDir, so on a later call for the same URL a finished
        // download is opened instead of fetched again. A zero-length file counts as absent.
        File file = new File(FileUtils.getExternalFilePath(mContext), mLocalName);
        if (file.exists() && file.length() > 0) {
            L.e(TAG, "LOCAL:" + file.getAbsolutePath());
            openFileReader(file);
        } else {
            startDownload();
        }
    }

    private void startDownload() {

        // A repeated call first drops the previous observer, so only one observer ever reacts for
        // this fragment.
        if (mDownloadObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mDownloadObserver);
        }
        // Resets the once-only flag for this new request.
        mDownload = false;
        mDownloadObserver = new DownloadObserver(new Handler());
        // With descendants included, a change to any of this app's downloads calls onChange; the
        // query there narrows it to mRequestId.
        mContext.getContentResolver().registerContentObserver(
                Uri.parse("content://downloads/my_downloads"), true, mDownloadObserver);

        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // An exception building or enqueueing the request is only printed: no download starts, the
        // progress views stay as they are, and the observer remains registered until onDestroy.
        try {
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(mFileUrl));
            request.setDestinationInExternalFilesDir(mContext, null, mLocalName);
            mRequestId = mDownloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Id returned by enqueue; the observer filters its query by it to read this one download's
     * row.
     */
    private long mRequestId;
    private DownloadManager mDownloadManager;
    private DownloadObserver mDownloadObserver;

    private boolean mDownload = false;

    private class DownloadObserver extends ContentObserver {

        /**
         * The Handler is made on the calling main thread, so onChange runs there and may touch the
         * progress views directly.
         */
        private DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            DownloadManager.Query query = new DownloadManager.Query()
                    .setFilterById(mRequestId);
            Cursor cursor = null;
            try {
                cursor = mDownloadManager.query(query);
                // When the id matches no row, moveToFirst is false and nothing is updated.
                if (cursor != null && cursor.moveToFirst()) {
                    long currentBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Progress is shown as raw byte counts, e.g. "加载中...(512/2048)" after 512 of
                    // 2048 bytes.
                    mDownloadText.setText("加载中...(" + currentBytes + "/" + totalBytes + ")");
                    mDownloadProgressbar.setMax((int) totalBytes);
                    mDownloadProgressbar.setProgress((int) currentBytes);
                    L.e(TAG, currentBytes + " " + totalBytes + " " + status);

                    // Changes keep arriving after completion. mDownload makes the open happen
                    // once. A non-empty file is opened directly; an empty result counts as a
                    // failure, since fetching it again could repeat forever.
                    if (!mDownload && DownloadManager.STATUS_SUCCESSFUL == status) {
                        mDownload = true;
                        L.e(TAG, "下载完成" + cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)));
                        File file = new File(FileUtils.getExternalFilePath(mContext), mLocalName);
                        if (file.length() > 0) {
                            openFileReader(file);
                        } else {
                            ToastUtil.show("文件下载失败");
                        }
                    } else if (!mDownload && DownloadManager.STATUS_FAILED == status) {
                        mDownload = true;
                        ToastUtil.show("文件下载失败");
                    }
                }
            } finally {
                // The cursor is closed on every callback, including when reading a column throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public void openFileReader(File file) {
        // Hidden first in every branch, since the file is available by the time this runs.
        mDownloadContainer.setVisibility(View.GONE);
        // 判断文件格式
        int fileType = -1;
        // fileType only groups extensions: 0–2 are images, 3–5 are formats shown as unsupported, and
        // -1 (everything else) goes to the TBS reader.
        switch (mFileExt) {
            case "png":
                fileType = 0;
                break;
            case "jpg":
                fileType = 1;
                break;
            case "jpeg":
                fileType = 2;
                break;
            case "xmind":
                fileType = 3;
                break;
            case "rar":
                fileType = 4;
                break;
            case "zip":
                fileType = 5;
                break;
            default:
                break;
        }

        // Images go to the subsampling view, which decodes the bitmap in tiles. The state starts
        // at scale 1 with its centre at point (0,0) and no rotation, and the minimum scale of 1
        // stops zooming out below full size.
        if (fileType == 0 || fileType == 1 || fileType == 2) {
            mImageView.setVisibility(View.VISIBLE);
            mImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
            mImageView.setMinScale(1.0f);
            mImageView.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(1.0f, new PointF(0, 0), 0));
            return;
        } else if (fileType == 3 || fileType == 4 || fileType == 5) {
            ToastUtil.show("该文档格式暂不支持预览，请在电脑上查看");
            return;
        }

        // The downloaded copy is named by digest with no extension, so it is copied to the cache
        // as mFileName.mFileExt, e.g. "report.v2.pdf", before the reader gets its path.
        File file1 = createCacheFile(file);
        mTBSContainer.setVisibility(View.VISIBLE);
        mTBSView = new TbsReaderView(mContext, new TbsReaderView.ReaderCallback() {

            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
                L.e(TAG, "readcallback:" + integer);
            }
        });

        // FILL_PARENT has the same value as MATCH_PARENT, so the reader fills the container.
        mTBSContainer.addView(mTBSView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT));

        Bundle bundle = new Bundle();
        bundle.putString("filePath", file1.getPath());
        // The reader is given the external storage root as its working directory for temporary
        // files.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // When the reader reports the extension unsupported, openFile is skipped and the container
        // is left visible but empty.
        boolean result = mTBSView.preOpen(mFileExt, false);// 检查该阅读器是否支持读取此文件
        if (result)
            mTBSView.openFile(bundle);
    }

    /**
     * 复制到缓存目录，文件名补上扩展名
     */
    private File createCacheFile(File origin) {

        // Copies go to the external cache directory, which onDestroy clears, so each copy lasts
        // only as long as this fragment.
        String cachepath = FileUtils.getExternalCachePath(mContext);
        File newFile = new File(cachepath, mFileName + "." + mFileExt);
        FileUtils.copyFile(origin, newFile);
        return newFile;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the cache copies are removed; the downloaded file in the files directory stays, so
        // a later visit to the same URL opens it without fetching again.
        FileUtils.clearCacheDir(new File(FileUtils.getExternalCachePath(mContext)));
        // The reader exists only if a document reached the reader branch, hence the null check
        // before stopping it.
        if (mTBSView != null)
            mTBSView.onStop();
        if (mDownloadObserver != null) {
            // Unregistered here because the observer is otherwise kept on the content resolver
            // after the fragment is destroyed.
            mContext.getContentResolver().unregisterContentObserver(mDownloadObserver);
        }
    }
}
