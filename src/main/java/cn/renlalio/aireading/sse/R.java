package cn.renlalio.aireading.sse;

public final class R {
    private R() {
    }
}
