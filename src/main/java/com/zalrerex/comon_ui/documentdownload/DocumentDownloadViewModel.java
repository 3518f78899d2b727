package com.zalrerex.comon_ui.documentdownload;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;
import com.zalrerex.sdk.event.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * The handout list, page by page (10 a page) from the SDK. Each page that comes is posted to
 * documentLiveData, once, to the observers there when it comes (a list opened again starts from its
 * first page, not from the last page of the list before); a failed page posts an empty one.
 */
public class DocumentDownloadViewModel extends ViewModel {
    private static final int PAGE_SIZE = 10;
    public final MutableLiveData<List<DocumentItem>> documentLiveData = new MutableLiveData<List<DocumentItem>>() {
        private int pages;

        @Override
        public void setValue(List<DocumentItem> value) {
            pages++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super List<DocumentItem>> observer) {
            int seen = pages;
            super.observe(owner, value -> {
                if (pages > seen) {
                    observer.onChanged(value);
                }
            });
        }
    };
    private final PageInfo pageInfo = new PageInfo();

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void getDocumentList(String token, int page) {
        DocumentDownloadManager.getInstance().getDocumentList(token, page, PAGE_SIZE, new Callback<List<DocumentItem>>() {
            @Override
            public void success(List<DocumentItem> data) {
                documentLiveData.setValue(data);
            }

            @Override
            public void failed(String error) {
                documentLiveData.setValue(new ArrayList<>());
            }
        });
    }

    /** The page to ask for next, from 1. */
    public static class PageInfo {
        public int page = 1;

        public boolean isFirstPage() {
            return page == 1;
        }

        public void nextPage() {
            page++;
        }

        public void reset() {
            page = 1;
        }
    }
}
