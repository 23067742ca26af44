package com.welvonex.volunteerforyidecommunity.interactive.reponseBean;

/** The reporter's part of an event's details: the same fields as a verifier's or handler's entry. */
public class ReportInfo extends HcPeople {
}
