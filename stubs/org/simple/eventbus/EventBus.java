// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus), which no registry here serves:
// a small working replacement that delivers posted events to @Subcriber methods by tag.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件总线：post(event, tag) 在主线程调用已注册对象中 tag 相同、参数类型相符的 @Subcriber 方法（私有方法也可）
 */
public class EventBus {

	private static final EventBus sDefault = new EventBus();

	private final List<Object> subscribers = new CopyOnWriteArrayList<Object>();

	public static EventBus getDefault() {
		return sDefault;
	}

	public void register(Object subscriber) {
		if (!subscribers.contains(subscriber)) {
			subscribers.add(subscriber);
		}
	}

	public void unregister(Object subscriber) {
		subscribers.remove(subscriber);
	}

	/**
	 * 在主线程上投递；从其他线程调用时投递到主线程的消息队列
	 */
	public void post(final Object event, final String tag) {
		// Every event is delivered on the main thread here; AndroidEventBus honours each
		// subscriber's ThreadMode, which this stub's @Subcriber lacks.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			deliver(event, tag);
		} else {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					deliver(event, tag);
				}
			});
		}
	}

	private void deliver(Object event, String tag) {
		for (Object subscriber : subscribers) {
			for (Class<?> c = subscriber.getClass(); c != null; c = c.getSuperclass()) {
				for (Method method : c.getDeclaredMethods()) {
					Subcriber subcriber = method.getAnnotation(Subcriber.class);
					Class<?>[] params = method.getParameterTypes();
					if (subcriber != null && subcriber.tag().equals(tag) && params.length == 1
							&& (event == null || params[0].isInstance(event))) {
						try {
							method.setAccessible(true);
							method.invoke(subscriber, event);
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}
				}
			}
		}
	}
}
