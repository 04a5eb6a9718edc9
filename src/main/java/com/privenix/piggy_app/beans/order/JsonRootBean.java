/*
 * Wraps a list of PartakingCardList entries under partakingCardList; it is null until set and is
 * stored without copying.
 */
package com.privenix.piggy_app.beans.order;

import java.util.List;

public class JsonRootBean {

	private List<PartakingCardList> partakingCardList;

	public void setPartakingCardList(List<PartakingCardList> partakingCardList){
		this.partakingCardList = partakingCardList;
	}

	public List<PartakingCardList> getPartakingCardList(){
		return this.partakingCardList;
	}

}
