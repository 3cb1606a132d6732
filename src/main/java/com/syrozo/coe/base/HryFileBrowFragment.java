/*
 * Previews a file given by URL inside a fragment: images in a zoomable view, mp4/mp3 streamed into
 * a VideoView, and other types fetched with the system DownloadManager, copied to the cache
 * directory and handed to an outside viewer. getInstance packs url, title and needDownload into
 * arguments, onCreate reads them, and main binds the views, splits the name into base and
 * extension, then asks for storage permission, whose result decides whether the preview copy is
 * refetched or reused. DownloadObserver follows the DownloadManager row for mRequestId and calls
 * openordownload again once the file is on disk. A separate button downloads a named copy through
 * FileDownloader and, once that copy exists, sends it with an ACTION_SEND intent. onDestroy
 * empties the cache directory and unregisters the observer.
 */
package com.syrozo.coe.base;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.PointF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.util.Encipher;
import com.welvovel.foundation.util.FileUtils;
import com.welvovel.foundation.util.L;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.SnackBarUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.util.Locale;

public class HryFileBrowFragment extends AbsFragment {
    /**
     * Share Uri built on each tap of the document button, a content Uri on Android 7.0 and up, a
     * file Uri below.
     */
    private Uri uri;

    RelativeLayout mTBSContainer;
    SubsamplingScaleImageView mImageView;
    VideoView mVideoView;
    LinearLayout mDownloadContainer;
    TextView mDownloadText;
    ProgressBar mDownloadProgressbar;
    private TextView mDownloadDocument;

    /**
     * Empty defaults keep the equals checks on mFileExt from throwing when the URL has no
     * extension; it then stays "" and falls through to the generic cases.
     */
    private String mFileUrl = "";
    private String mFileName = "";
    private String mFileExt = "";
    private String mLocalName = "";
    private DownloadManager mDownloadManager; //下载管理
    private DownloadObserver mDownloadObserver; //下载监听
    /**
     * Id returned by enqueue, used by DownloadObserver as its query filter; it keeps its old value
     * if enqueue throws.
     */
    private long mRequestId; //当前正在下载的文件id

    private static final String TAG = "HryFileBrowFragment";

    /**
     * Set once the observer has acted on a successful or failed status.
     */
    private boolean mDownload = false;


    private static final int PERMISSIONS_REQUEST_CODE = 1002; //权限请求码
    private String title;
    /**
     * Mode from the caller: -1 hides the document button, 1 and 3 force a fresh preview download,
     * 1 also rotates images by 90, 2 means title already carries the extension, 3 opens the
     * outside viewer without showing mTBSContainer.
     */
    private int needDownload;
    /**
     * File name for the shareable copy, e.g. title "Report" and extension "pdf" give "Report.pdf".
     */
    private String mDownloadName = "";
    /**
     * True when the shareable copy exists with nonzero length; it decides whether the button
     * shares or downloads.
     */
    private boolean mDocumentDownload = false;

    /**
     * The keys written here must match the ones onCreate reads.
     */
    public static HryFileBrowFragment getInstance(String url, String title, int needDownload) {
        HryFileBrowFragment fragment = new HryFileBrowFragment();
        Bundle b = new Bundle();
        b.putString("url", url);
        b.putString("title", title);
        b.putInt("needDownload", needDownload);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be built through
        // getInstance.
        mFileUrl = getArguments().getString("url");
        title = getArguments().getString("title");
        // Defaults to 0 when the key is absent, which shows the button and takes the reuse path in
        // requestPermission.
        needDownload = getArguments().getInt("needDownload", 0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filebrow;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

        mTBSContainer = getView().findViewById(R.id.rl_doc);
        mImageView = getView().findViewById(R.id.iv_img);
        mVideoView = getView().findViewById(R.id.videoview);
        mDownloadContainer = getView().findViewById(R.id.ll_download);
        mDownloadText = getView().findViewById(R.id.tv_download);
        mDownloadProgressbar = getView().findViewById(R.id.pb_download);
        mDownloadDocument = getView().findViewById(R.id.tv_download_document);
        // Any value other than -1, including the default 0, shows the button.
        if (needDownload != -1) {
            mDownloadDocument.setVisibility(View.VISIBLE);
        } else {
            mDownloadDocument.setVisibility(View.GONE);
        }
        // The name is split at its last dot, e.g. "a.b.pdf" gives base "a.b" and extension "pdf".
        String name = FileUtils.parseName(mFileUrl);
        L.e("name:" + name);
        if (!TextUtils.isEmpty(name) && name.contains(".")) {
            int lastIndex = name.lastIndexOf(".");
            mFileExt = name.substring(lastIndex + 1);
            mFileName = name.substring(0, lastIndex);
            // The previewed copy is named by the MD5 of the whole URL, so files that share a
            // base name but differ in extension or origin are not taken for one another.
            mLocalName = Encipher.setEncryption(mFileUrl);
            L.e(TAG, "fileName:" + mFileName + " fileExt:" + mFileExt);
            // Permission is asked only when an extension was found; without one nothing is
            // previewed and mFileExt stays "".
            requestPermission(getView());
        } else {
            L.e(TAG, "get file name failed");
        }


        // The split is repeated to derive mDownloadName and the starting state of the button.
        if (!TextUtils.isEmpty(name) && name.contains(".")) {
            int lastIndex = name.lastIndexOf(".");
            mFileExt = name.substring(lastIndex + 1);
            if (needDownload == 2) {
                mDownloadName = title;
            } else {
                mDownloadName = title + "." + mFileExt;
            }
            // The share/download button uses getExternalFilePath2 and mDownloadName. The preview
            // flow uses getExternalFilePath and mLocalName, so the two copies are kept apart.
            File oldFile = new File(FileUtils.getExternalFilePath2(mContext), mDownloadName);
            // A zero-length file counts as absent, so the button offers the download again.
            if (oldFile.exists() && oldFile.length() > 0) {
                L.e(TAG, "LOCAL:" + oldFile.getAbsolutePath());
                mDownloadDocument.setText("发送文档");
                mDocumentDownload=true;
            } else {
                mDocumentDownload=false;
                mDownloadDocument.setText("下载文档");
            }
        }

        // The button either sends the existing copy or starts its download, chosen by
        // mDocumentDownload.
        mDownloadDocument.setOnClickListener(view -> {
            if (mDocumentDownload) {
                File oldFile = new File(FileUtils.getExternalFilePath2(mContext), mDownloadName);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //Android7.0 里规定不能向外部 App 提供 “file://xxx” 这样的 Uri，
                    uri = FileProvider.getUriForFile(mContext, "com.syrozo.coe.fileprovider", oldFile);
                } else {
                    uri = Uri.fromFile(oldFile);
                }
                Intent share_intent = new Intent();//创建分享的Intent
                share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                share_intent.putExtra(Intent.EXTRA_STREAM, uri);
                if (mFileExt.equals("png")||mFileExt.equals("jpg")||mFileExt.equals("jpeg")) {
                    share_intent.setType("image/*");//设置分享内容的类型
                }else if (mFileExt.equals("pdf")){
                    share_intent.setType("application/pdf");
                }else {
                    share_intent.setType("*/*");
                }

                // NEW_TASK lets the target app start in its own task.
                share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share_intent.addCategory(Intent.CATEGORY_DEFAULT);
                share_intent.setPackage("com.tencent.mm");//直接分享到微信
                // resolveActivity returns null when no activity in the chosen package accepts the
                // intent, so a toast replaces a startActivity call that would throw
                // ActivityNotFoundException.
                if (share_intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(share_intent);//启动分享
                } else {
                    ToastManager.show("没有可以处理该文件的应用");
                }
            } else {
                startDownloadWenKu();
            }
        });


    }

    /**
     * Downloads to the same getExternalFilePath2/mDownloadName path that main and the button
     * check, so on completion the button switches to sending.
     */
    private void startDownloadWenKu() {
        File oldFile = new File(FileUtils.getExternalFilePath2(mContext), mDownloadName);
        // setup must run before getImpl is used.
        FileDownloader.setup(mContext);

        final BaseDownloadTask task = FileDownloader.getImpl().create(mFileUrl).setPath(oldFile.getPath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.i(TAG, "progress: "+soFarBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        File newFile = new File(FileUtils.getExternalFilePath2(mContext), mDownloadName);
                        ToastManager.show("下载完成");
                        mDownloadDocument.setText("发送文档");
                        mDocumentDownload=true;

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Log.i(TAG, "error: "+e);

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                });
        task.start();
    }
    private static String getMimeType(String url) {
        String mime = "*/*";
        if (url != null) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(url);
                mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {

            }
        }
        return mime;
    }
    /**
     * The snackbar explanation is shown only while the permission is missing, but the request
     * below runs either way and the snackbar is dismissed on its result.
     */
    private void requestPermission(View view) {
        int hasWriteStoragePermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            SnackBarUtil.show(getActivity(), view, "存储权限说明：", "用于APP写入/下载/保存/读取视频、图片、文件等场景", "", "");
        }
        // requestEachCombined emits one combined result for the listed permission.
        new RxPermissions(requireActivity())
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    SnackBarUtil.dis();
                    if (permission.granted) {
                        // Modes 1 and 3 delete any nonempty preview copy before downloading, so
                        // they always show current content; other modes reuse it through
                        // openordownload.
                        if (needDownload == 1 || needDownload == 3) {
                            File oldFile = new File(FileUtils.getExternalFilePath(mContext), mLocalName);
                            if (oldFile.exists() && oldFile.length() > 0) {
                                oldFile.delete();
                            }
                            startDownload();
                        } else {
                            openordownload();
                        }
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        // Denied with "never ask again": the user has to go to the settings
                        openPermissionsDialog();
                    }
                });
    }


    /**
     * Offers a path to the app's system details page, where the permission can be granted by hand.
     */
    private void openPermissionsDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage("需要获取相机和存储权限 ，请允许授权，否则会影响您的使用。如需关闭，请到 设置-应用信息 -> 权限 中关闭！");
        dialog.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", ContextUtil.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 0);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.show();
    }


    /**
     * Media types play straight from the URL with no local copy; other types use the preview copy
     * if present, else download it first.
     */
    private void openordownload() {
        if (mFileExt.equals("mp4") || mFileExt.equals("mp3")) {
            mDownloadContainer.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            MediaController mediaController = new MediaController(mContext);
            mediaController.setAnchorView(mVideoView);
            // Keeps the screen on while the controller is attached, so playback is not cut by the
            // display timeout.
            mediaController.setKeepScreenOn(true);
            mVideoView.setMediaController(mediaController);
            mVideoView.setVideoPath(mFileUrl);
            mVideoView.start();
        } else {
            File oldFile = new File(FileUtils.getExternalFilePath(mContext), mLocalName);
            if (oldFile.exists() && oldFile.length() > 0) {
                L.e(TAG, "LOCAL:" + oldFile.getAbsolutePath());
                openFileReader(oldFile);
            } else {
                startDownload();
            }
        }
    }

    //开始下载
    private void startDownload() {
        // Each call registers an observer on the downloads provider with notifyForDescendants
        // true, so changes to individual download rows reach onChange. new Handler() binds to the
        // calling thread's Looper, and onChange runs there while updating views.
        mDownloadObserver = new DownloadObserver(new Handler());
        this.mContext.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, mDownloadObserver);
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mFileUrl));
            // The file is stored under mLocalName, the URL's digest, which is the name
            // openordownload checks for.
            request.setDestinationInExternalFilesDir(this.mContext, null, mLocalName);
            // Enqueue failures, e.g. a URL DownloadManager rejects, are caught and logged, leaving
            // mRequestId unchanged and nothing shown.
            mRequestId = mDownloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //文件预览
    public void openFileReader(File oldFile) {
        mDownloadContainer.setVisibility(View.GONE);

        // Matching is case-sensitive, so "JPG" goes to the default branch and an outside viewer.
        switch (mFileExt) {
            case "png":
            case "jpeg":
            case "jpg":
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                // Minimum scale 1 with CENTER_INSIDE lets the user zoom in from 1 but not shrink
                // below it.
                mImageView.setMinScale(1);
                // ImageViewState takes scale, center and orientation, so mode 1 opens at scale 1
                // rotated 90 degrees with zoom up to 5x; other modes keep orientation 0.
                if (needDownload == 1) {
                    mImageView.setMaxScale(5f);
                    mImageView.setImage(ImageSource.uri(Uri.fromFile(oldFile)), new ImageViewState(1f, new PointF(0, 0), 90));
                } else {
                    mImageView.setImage(ImageSource.uri(Uri.fromFile(oldFile)), new ImageViewState(1f, new PointF(0, 0), 0));
                }

                break;
            default:
                // The preview file is saved under the URL's digest. The copy in the cache directory
                // takes the file's own name, e.g. "report.pdf". The cache is cleared in
                // onDestroy.
                File cacheFile = createCacheFile(oldFile);
                // Both branches build the same VIEW intent; mode 3 simply does not show
                // mTBSContainer first.
                if (needDownload == 3) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    //判断获取系统版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //Android7.0 里规定不能向外部 App 提供 “file://xxx” 这样的 Uri，
                        Uri contentUri = FileProvider.getUriForFile(mContext, "com.syrozo.coe.fileprovider", cacheFile);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        //注意添加权限
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(contentUri, getViewMimeType());
                    } else {
                        File file = new File(cacheFile.getPath());
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.fromFile(file), getViewMimeType());
                    }
                    // Starting from the context rather than the fragment is why
                    // FLAG_ACTIVITY_NEW_TASK is set on both branches.
                    mContext.startActivity(intent);
                } else {
                    mTBSContainer.setVisibility(View.VISIBLE);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    //判断获取系统版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //Android7.0 里规定不能向外部 App 提供 “file://xxx” 这样的 Uri，
                        Uri contentUri = FileProvider.getUriForFile(mContext, "com.syrozo.coe.fileprovider", cacheFile);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        //注意添加权限
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(contentUri, getViewMimeType());
                    } else {
                        File file = new File(cacheFile.getPath());
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.fromFile(file), getViewMimeType());
                    }
                    mContext.startActivity(intent);
                }
                break;
            // Java switch dispatch ignores label order, so these labels still match after default
            // and show a toast instead of opening a viewer.
            case "xmind":
            case "zip":
            case "rar":
                ToastManager.show("该文档格式暂不支持预览，请在电脑上查看");
                break;
        }
    }

    /**
     * Copies the preview file to "<base>.<ext>" in the external cache, e.g. "report.pdf", so the
     * viewer sees a real name and extension.
     */
    private File createCacheFile(File oldFile) {
        File cacheDir = new File(FileUtils.getExternalCachePath(mContext));
        File cacheFile = new File(cacheDir, mFileName + "." + mFileExt);
        FileUtils.copyFile(oldFile, cacheFile);
        return cacheFile;
    }

    private String getViewMimeType() {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mFileExt.toLowerCase(Locale.ROOT));
        return mime != null ? mime : "*/*";
    }


    /**
     * Reads the state of the current request each time the downloads provider changes and drives
     * the progress UI and the final open.
     */
    private class DownloadObserver extends ContentObserver {

        private DownloadObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Changes to other downloads also trigger onChange, but the filter reads only this
            // request's row.
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(mRequestId);
            Cursor cursor = null;
            try {
                cursor = mDownloadManager.query(query);
                // When the row is gone, e.g. removed from the download list, the cursor is empty
                // and nothing changes.
                if (cursor != null && cursor.moveToFirst()) {
                    //已经下载字节
                    long bytesSoFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // COLUMN_TOTAL_SIZE_BYTES is -1 until the size is known, so early text reads
                    // like "(0/-1)".
                    long bytesTotal = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int wStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    mDownloadText.setText("加载中..." + "(" + bytesSoFar + "/" + bytesTotal + ")");
                    // Sizes are narrowed to int for the progress bar, which takes int bounds.
                    mDownloadProgressbar.setMax((int) bytesTotal);
                    mDownloadProgressbar.setProgress((int) bytesSoFar);
                    L.e(TAG, bytesSoFar + " " + bytesTotal + " " + wStatus);
                    // onChange fires many times per download. This flag makes only the first
                    // successful or failed status act, and since it is never cleared, a later
                    // download in the same fragment won't reopen it.
                    if (!mDownload && DownloadManager.STATUS_SUCCESSFUL == wStatus) {
                        mDownload = true;
                        // The local Uri is only logged; the file is found again by path through
                        // mLocalName.
                        String localUri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                        L.e(TAG, "下载完成" + localUri);
                        // Now that the file exists under mLocalName, openordownload goes to
                        // openFileReader instead of downloading again. An empty result counts as a
                        // failure, since fetching it again could repeat without end.
                        if (new File(FileUtils.getExternalFilePath(mContext), mLocalName).length() > 0) {
                            openordownload();
                        } else {
                            ToastManager.show("文件下载失败");
                        }
                    } else if (!mDownload && DownloadManager.STATUS_FAILED == wStatus) {
                        mDownload = true;
                        ToastManager.show("文件下载失败");
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when a column lookup throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        File cacheDir = new File(FileUtils.getExternalCachePath(mContext));
        FileUtils.clearCacheDir(cacheDir);

        // The observer exists only if startDownload ran, hence the null check.
        if (mDownloadObserver != null) {
            this.mContext.getContentResolver().unregisterContentObserver(mDownloadObserver);
        }
    }
}
