/*
 * Wraps a single AppPeople under the property name people.
 */
package com.privenix.piggy_app.beans.people;

public class AppPeopleVO {
    private AppPeople people;

    public AppPeople getPeople() {
        return people;
    }

    public void setPeople(AppPeople people) {
        this.people = people;
    }
}
