// Stand-in for the LeanCloud SDK's AVCloudQueryResult: the rows a CQL statement found.
package com.avos.avoscloud;

import java.util.List;

public class AVCloudQueryResult {
    private final List<AVObject> results;

    AVCloudQueryResult(List<AVObject> results) {
        this.results = results;
    }

    public List<AVObject> getResults() {
        return results;
    }
}
