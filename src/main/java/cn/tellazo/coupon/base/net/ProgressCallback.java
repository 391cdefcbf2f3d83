package cn.tellazo.coupon.base.net;

import cn.tellazo.coupon.base.callback.TransferListener;

 /**
  * Passes upload events to a TransferListener, which may be null.
  */
 final class ProgressCallback extends com.lidroid.xutils.d.a.d<String> {
    final TransferListener listener;
    final String url;

    ProgressCallback(TransferListener listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void b() {
        if (listener != null) {
            listener.onResume();
        }
    }

    @Override
    public void a() {
        com.c.b.a_2.e("HttpPostRequest*** 开始请求[" + System.currentTimeMillis() + "] url=" + url);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void a(long total, long current, boolean isUploading) {
        // The log prints total before current, matching the argument order.
        com.c.b.a_2.e("HttpPostRequest*** onLoading [" + System.currentTimeMillis() + "] url=" + url + "--进度：" + total + "/" + current);
        if (listener != null) {
            listener.onProgress(total, current);
        }
    }

    @Override
    public void a(com.lidroid.xutils.c.c httpException, String s) {
        com.c.b.a_2.e("HttpPostRequest*** 请求失败[" + System.currentTimeMillis() + "] url=" + url + "--错误信息：" + s);
        if (listener != null) {
            // Only the client's error text is passed on; there is no code.
            listener.onError(s);
        }
    }

    @Override
    public void a(com.lidroid.xutils.d.e<String> responseInfo) {

        com.c.b.a_2.e("HttpPostRequest*** 请求成功[" + System.currentTimeMillis() + "] url=" + url + "--：结果：【size=" + responseInfo.a.length() + "】" + responseInfo.a);
        if (listener != null) {
            listener.onSuccess(responseInfo.a);
        }
    }
}
