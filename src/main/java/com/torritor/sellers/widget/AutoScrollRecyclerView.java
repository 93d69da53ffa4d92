/*
 * Auto-scrolls a list by one item every three seconds without user touch input. startAutoScroll
 * builds a smooth scroller once and subscribes to a timer whose ticks, delivered on the main
 * thread, advance currentPosition and scroll to it. stopAutoScroll and reset dispose the stored
 * subscription; stop keeps the position for later, while reset zeroes it.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AutoScrollRecyclerView extends RecyclerView {
	private Disposable disposable;
	private LinearSmoothScroller smoothScroller;
	private int currentPosition = 0;
	private int resumePosition = 0;
	private boolean isPaused = true;
	private Context context;

	public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Acts only while a timer is live, saving currentPosition into resumePosition before pausing.
	 */
	public void stopAutoScroll() {
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
			isPaused = true;
			resumePosition = currentPosition;
		}
	}

	public void startAutoScroll() {
		// Returns if a timer is already running, so repeated calls never stack intervals.
		if (disposable != null && !disposable.isDisposed()) return;
		isPaused = false;
		if (smoothScroller == null) {
			smoothScroller = new LinearSmoothScroller(context) {
				@Override
				protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
					// Returns milliseconds per pixel; at density 2 this is 2.5 ms, so a 400-pixel
					// move takes about one second.
					return 5f / (1.0F * displayMetrics.density);
				}

				@Override
				protected int getVerticalSnapPreference() {
					return LinearSmoothScroller.SNAP_TO_START;
				}
			};
		}
		if (disposable != null) {
			disposable.dispose();
		}
		// The first tick comes after three seconds, then one every three seconds; onSubscribe
		// keeps the Disposable that stop and reset use.
		Observable.interval(3, 3, TimeUnit.SECONDS)
		        .observeOn(AndroidSchedulers.mainThread())
		        .subscribeOn(Schedulers.io())
		        .subscribe(new Observer<Long>() {
			        @Override
			        public void onSubscribe(Disposable d) {
				        disposable = d;
			        }

			        @Override
			        public void onNext(Long aLong) {
				        // When isPaused is still set on a tick, scrolling continues from
				        // resumePosition.
				        if (isPaused) {
					        isPaused = false;
					        currentPosition = resumePosition;
				        }
				        // The pre-increment makes the first tick from position 0 target position
				        // 1.
				        smoothScroller.setTargetPosition(++currentPosition);
				        ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).startSmoothScroll(smoothScroller);
			        }

			        @Override
			        public void onError(Throwable e) {
			        }

			        @Override
			        public void onComplete() {
			        }
		        });

	}

	/**
	 * Does nothing unless a timer is live.
	 */
	public void reset() {
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
			disposable = null;
			currentPosition = 0;
			resumePosition = 0;
			isPaused = false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// Returning false here and below consumes no touches, so the list cannot be dragged by the
		// user.
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		return false;
	}
}
