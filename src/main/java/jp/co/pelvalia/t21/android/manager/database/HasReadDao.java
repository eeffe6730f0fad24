package jp.co.pelvalia.t21.android.manager.database;

import androidx.lifecycle.LiveData;

import java.util.List;

import jp.co.pelvalia.t21.android.MainApplication;
import jp.co.pelvalia.t21.android.model.database.HasReadTable;

public abstract class HasReadDao {

    // Default-argument bridge: bit 0 of mask means userId was omitted and the current user is used.
    public static List<HasReadTable> getHasReads$default(HasReadDao dao, String userId, int mask, Object handler) {
        // Any non-null handler throws before the DAO is reached.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHasReads");
        }
        // Only bit 0 is tested. A mask of 1 or 3 queries MainApplication.Companion.currentUserId(); a
        // mask of 0 or 2 passes userId as given, even null.
        return dao.getHasReads((mask & 1) != 0 ? MainApplication.Companion.currentUserId() : userId);
    }

    // Default-argument bridge: bit 0 of mask means userId was omitted and the current user is used.
    public static LiveData<List<HasReadTable>> getHasReadsLiveData$default(HasReadDao dao, String userId, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHasReadsLiveData");
        }
        // Same bit rule as above. For example, mask 1 ignores the userId argument entirely.
        return dao.getHasReadsLiveData((mask & 1) != 0 ? MainApplication.Companion.currentUserId() : userId);
    }

    public abstract void deleteByUserId(String userId);

    public abstract List<HasReadTable> getHasReads(String userId);

    public abstract LiveData<List<HasReadTable>> getHasReadsLiveData(String userId);

    public abstract void insertHasRead(String userId, String keyBody);
}
