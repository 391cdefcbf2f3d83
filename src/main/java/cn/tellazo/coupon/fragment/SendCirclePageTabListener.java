package cn.tellazo.coupon.fragment;

import android.widget.TextView;

/**
 * Tab state listener that only marks the title selected or deselected. The scroll-progress
 * callbacks are left empty.
 */
class SendCirclePageTabListener implements net.lucode.hackware.magicindicator.b.b.d.c.b_2 {
    final SendCirclePageTabAdapter adapter;
    final TextView view;

    SendCirclePageTabListener(SendCirclePageTabAdapter adapter, TextView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void a(int index, int totalSize) {
        // Selected state lets selector drawables or colours in the cell layout apply.
        view.setSelected(true);
    }

    @Override
    public void b(int index, int totalSize) {
        view.setSelected(false);
    }

    @Override
    public void a(int index, int totalSize, float percent, boolean leftToRight) {
    }

    @Override
    public void b(int index, int totalSize, float percent, boolean leftToRight) {
    }
}
