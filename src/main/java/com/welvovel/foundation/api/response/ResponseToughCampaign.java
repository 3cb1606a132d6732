/*
 * Holds one tough-campaign record as public fields: the ids id, toughId and officeId, plus name,
 * target, completion fields, people, year, an attached file's name and URL, and a bonus amount
 * kept as text.
 */
package com.welvovel.foundation.api.response;

public class ResponseToughCampaign {

    public Integer id;

    public Integer toughId;

    public String name;

    public Integer isComplete;

    public String target;
    public String complete;
    public String completeName;
    public String createTime;
    public String flagBearer;
    public String projectMembers;
    public String year;
    public String fileUrl;
    public String fileName;
    public Integer officeId;
    public String bonusAmount;

}
