package unnamed;

import android.os.IBinder;

/** Stands for a platform object that hands out its IBinder (the receiver of an R8-outlined getBinder call). */
public interface BinderHost {
    IBinder getBinder();
}
