/* Stand-in for the vendor live SDK (not served by any registry): questions and answers of the class. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.QuestionEntity;

public interface HtDispatchQuestionListener {
    void receiveQuestion(QuestionEntity questionEntity);
}
