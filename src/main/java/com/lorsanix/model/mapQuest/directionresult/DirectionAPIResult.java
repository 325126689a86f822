/*
 * Wraps a success flag and an Info that holds an optional Google directions response and an
 * optional MapQuest directions response side by side. Success defaults to false and is the only
 * field with a setter, so info keeps whatever is written to the field directly.
 */
package com.lorsanix.model.mapQuest.directionresult;

import com.lorsanix.model.mapQuest.directionresult.google.GoogleDirectionResponse;
import com.lorsanix.model.mapQuest.directionresult.mapQuest.MapQuestDirectionResponse;

public final class DirectionAPIResult {
    private  Info info;
    private Boolean success = false;

    public final Boolean getSuccess()
    {
        return this.success;
    }

    public final Info getInfo()
    {
        return this.info;
    }



    public final void setSuccess(Boolean paramBoolean)
    {
        this.success = paramBoolean;
    }


    /**
     * this class holds the Google and the MapQuest responses
     */
    public final  class  Info{

        /**
         * Neither response has a default; a getter returns null for whichever response was not
         * populated.
         */
        private GoogleDirectionResponse response_from_google;
        public final GoogleDirectionResponse getResponse_from_google()
        {
            return this.response_from_google;
        }

        private MapQuestDirectionResponse response_from_mapquest;


        public final MapQuestDirectionResponse getResponse_from_mapquest()
        {
            return this.response_from_mapquest;
        }

    }

}
