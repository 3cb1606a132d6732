/*
 * Holds one organization structure's id, name, image and description, all as Strings.
 */
package com.welvovel.foundation.api.response;

public class ResponseStructureList {

    public String organizationStructuresId;
    public String organizationStructuresName;
    public String organizationStructuresImage;
    public String organizationStructuresDescribe;
}
